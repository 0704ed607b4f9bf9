// Stand-in for the game's BackgroundRenderer: writes the fog parameters into a uniform buffer.
package net.minecraft;

import java.nio.ByteBuffer;

import org.joml.Vector4f;

public class class_758 {
    public void updateBuffer(ByteBuffer buffer, int position, Vector4f fogColor, float fogStart, float fogEnd, float renderDistanceStart, float renderDistanceEnd, float skyEnd, float cloudEnd) {
        buffer.position(position);
        buffer.putFloat(fogColor.x).putFloat(fogColor.y).putFloat(fogColor.z).putFloat(fogColor.w);
        buffer.putFloat(fogStart).putFloat(fogEnd).putFloat(renderDistanceStart).putFloat(renderDistanceEnd).putFloat(skyEnd).putFloat(cloudEnd);
    }
}

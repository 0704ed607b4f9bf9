// Stand-in for the game's TextureUtil: reads a resource stream as text.
package com.mojang.blaze3d.platform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TextureUtil {
    public static String readResourceAsString(InputStream stream) throws IOException {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }
}

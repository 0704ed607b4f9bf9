// Stand-in for Vivecraft's VRData: a tracked device pose at a position.
package org.vivecraft.client_vr;

import net.minecraft.world.phys.Vec3;

public class VRData {
    public static class VRDevicePose {
        private final Vec3 position;

        public VRDevicePose(Vec3 position) { this.position = position; }

        public Vec3 getPosition() { return position; }
    }
}

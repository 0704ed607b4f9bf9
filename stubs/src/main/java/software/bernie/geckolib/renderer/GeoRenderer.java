// Stand-in for GeckoLib's GeoRenderer: draws a model cube by cube (draws nothing itself).
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.class_4587;
import net.minecraft.class_4588;

import software.bernie.geckolib.cache.object.GeoCube;

public interface GeoRenderer {
    default void renderCubes(class_4587 stack, List<GeoCube> cubes, class_4588 buffer, int packedLight, int packedOverlay) {
        for (GeoCube cube : cubes) renderCube(stack, cube, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Empty here; GeckoLib's version emits the cube's face quads.
     */
    default void renderCube(class_4587 stack, GeoCube cube, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}

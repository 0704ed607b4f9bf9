// Stand-in for GeckoLib's GeoCube: a box of a GeckoLib model, origin and size in model pixels.
package software.bernie.geckolib.cache.object;

import org.joml.Vector3f;

public record GeoCube(Vector3f origin, Vector3f size) {}

// Stand-in for Entity Culling's mod base: its instance and config with the two skip flags.
package dev.tr7zw.entityculling;

public class EntityCullingModBase {
    public static EntityCullingModBase instance = new EntityCullingModBase();
    public Config config = new Config();

    public static class Config {
        public boolean skipEntityCulling;
        public boolean skipBlockEntityCulling;
    }
}

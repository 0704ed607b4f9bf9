// Stand-in for the game's BakedModelManager.
package net.minecraft;

public class class_1092 {
    private final class_806 overrides = new class_806();
    private final class_1087 missing = () -> overrides;

    public class_1087 method_4744() { return missing; }
}

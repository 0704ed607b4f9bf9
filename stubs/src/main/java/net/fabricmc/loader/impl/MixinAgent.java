// Stand-in for Fabric Loader's launcher: a Java agent that boots Mixin and applies the mods' mixins.
package net.fabricmc.loader.impl;

import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.regex.Pattern;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final Pattern SKIP = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google"
            + "|org/joml|it/unimi|org/junit|org/apache|org/opentest4j|kotlin|net/fabricmc/loader)/");
    /** Classes that mixins were applied to, in load order. */
    public static final Set<String> TRANSFORMED = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        FabricLoader loader = FabricLoader.getInstance();
        Set<String> configs = loader.mixinConfigs();
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixin = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
        System.out.println("[loader] mods: " + String.join(", ", loader.loadedMods) + "; mixin configs: " + configs.size());
        // Here a JVM class file transformer rewrites classes for whatever loader defines them,
        // while Fabric Loader applies mixins inside its own class loader.
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader cl, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                if (cl == null || name == null || SKIP.matcher(name).lookingAt()) return null;
                try {
                    byte[] out = mixin.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    if (out == bytes) return null;
                    TRANSFORMED.add(name.replace('/', '.'));
                    return out;
                } catch (Throwable t) { // the JVM would drop it silently and load the class unchanged
                    System.err.println("[loader] mixin transformation of " + name + " failed:");
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}

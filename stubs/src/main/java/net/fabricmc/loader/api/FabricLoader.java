// Stand-in for Fabric Loader's FabricLoader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static final ClassLoader CL = ClassLoader.getSystemClassLoader();
    private static final FabricLoader INSTANCE = new FabricLoader();
    /** Ids of loaded mods; the host and tests may add ids to pretend other mods are present. */
    public final Set<String> loadedMods = new LinkedHashSet<>();
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(CL.getResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(r).getAsJsonObject();
                    if (loadedMods.add(mod.get("id").getAsString())) mods.add(mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")).toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isModLoaded(String id) { return loadedMods.contains(id); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject eps = mod.getAsJsonObject("entrypoints");
            for (String name : names(eps == null ? null : eps.get(key), "value")) {
                try {
                    // Each entry is only taken as a class name built with its no-argument
                    // constructor; Fabric Loader's default adapter also accepts method and field
                    // references written with ::, and it honours the adapter key of the object
                    // form.
                    out.add(type.cast(Class.forName(name, true, CL).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("entrypoint " + name, e);
                }
            }
        }
        return out;
    }

    /** Mixin config names of all mods, for the agent. */
    public Set<String> mixinConfigs() {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject mod : mods) out.addAll(names(mod.get("mixins"), "config"));
        return out;
    }

    private static List<String> names(JsonElement array, String field) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array.getAsJsonArray()) out.add((e.isJsonObject() ? e.getAsJsonObject().get(field) : e).getAsString());
        return out;
    }
}

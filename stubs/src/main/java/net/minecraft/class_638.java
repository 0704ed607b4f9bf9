// Stand-in for the game's ClientWorld: holds the entities the client knows, by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_638 extends class_1937 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    public class_638(class_5321<class_1937> registryKey) { super(registryKey); }

    public Iterable<class_1297> method_18112() { return entities.values(); }

    @Override
    public class_1297 method_8469(int id) { return entities.get(id); }

    public void method_2942(int id, class_1297 entity) { entities.put(id, entity); }

    public void method_2945(int id) { entities.remove(id); }
}

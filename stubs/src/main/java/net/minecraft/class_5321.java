// Stand-in for the game's RegistryKey: names a value of a registry (here: dimensions).
package net.minecraft;

public class class_5321<T> {
    private final class_2960 value;

    private class_5321(class_2960 value) { this.value = value; }

    public static <T> class_5321<T> of(String id) { return new class_5321<>(new class_2960(id)); }

    public class_2960 method_29177() { return value; }

    @Override public boolean equals(Object o) { return o instanceof class_5321<?> k && k.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return "ResourceKey[" + value + "]"; }
}

// Stand-in for the game's Identifier: a namespace:path pair.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Accepts invalid characters; the game's Identifier throws on them.
     */
    public class_2960(String id) {
        int i = id.indexOf(':');
        this.namespace = i < 0 ? "minecraft" : id.substring(0, i);
        this.path = id.substring(i + 1);
    }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}

// Stand-in for the game's Selectable (with Narratable folded in).
package net.minecraft;

public interface class_6379 {
    class_6380 method_37018();

    void method_37020(class_6382 builder);

    enum class_6380 {
        field_33784, field_33785, field_33786;

        public boolean method_37028() { return this == field_33786; }
    }
}

// Stand-in for the game's MutableText: a string and whether it is bold.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;
    public boolean bold;

    public class_5250(String string) { this.string = string; }

    public class_5250 method_27692(class_124 formatting) {
        if (formatting == class_124.field_1067) bold = true;
        return this;
    }

    @Override public String getString() { return string; }
    @Override public String toString() { return string; }
}

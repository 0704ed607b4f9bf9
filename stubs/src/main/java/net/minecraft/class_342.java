// Stand-in for the game's TextFieldWidget: typed text, a suggestion shown while empty, a change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    public String suggestion;
    private Consumer<String> listener = s -> {};

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public String method_1882() { return text; }

    public void method_1852(String text) {
        this.text = text;
        listener.accept(text);
    }

    public void method_1887(String suggestion) { this.suggestion = suggestion; }

    public void method_1863(Consumer<String> listener) { this.listener = listener; }

    /** Types text at the end. */
    public void method_1867(String typed) { method_1852(text + typed); }

    /** Deletes characters before the end. */
    public void method_1878(int count) { method_1852(text.substring(0, Math.max(0, text.length() - count))); }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        method_1867(String.valueOf(chr));
        return true;
    }

    @Override
    public void method_37020(class_6382 builder) { builder.method_37034(class_6381.field_33788, class_2561.method_43470(text)); }
}

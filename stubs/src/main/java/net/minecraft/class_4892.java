// Stand-in for the game's OptionSliderWidget: a click sets the value from the mouse position.
package net.minecraft;

public abstract class class_4892 extends class_339 {
    protected final class_315 field_22738;
    protected double field_22753;

    protected class_4892(class_315 options, int x, int y, int width, int height, double value) {
        super(x, y, width, height, class_2561.method_43470(""));
        this.field_22738 = options;
        this.field_22753 = value;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22753 = Math.min(1.0D, Math.max(0.0D, (mouseX - (field_22760 + 4)) / (field_22758 - 8)));
        // Runs even when the value did not change; the game's slider applies only a changed value.
        method_25344();
        method_25346();
    }

    protected abstract void method_25344();

    protected abstract void method_25346();

    @Override
    public void method_37020(class_6382 builder) { builder.method_37034(class_6381.field_33788, method_25369()); }
}

// Stand-in for the game's ButtonWidget: a click presses it; hovering asks its tooltip supplier.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;
    private final class_5316 tooltipSupplier;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this(x, y, width, height, message, onPress, (button, matrices, mouseX, mouseY) -> {});
    }

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_5316 tooltipSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.tooltipSupplier = tooltipSupplier;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) { method_25306(); }

    public void method_25306() { onPress.onPress(this); }

    @Override
    public void method_25352(class_4587 matrices, int mouseX, int mouseY) {
        tooltipSupplier.onTooltip(this, matrices, mouseX, mouseY);
    }

    /**
     * Only the bare message is narrated, as the title part; the game's button narrates it as a
     * button and can add usage hints.
     */
    @Override
    public void method_37020(class_6382 builder) { builder.method_37034(class_6381.field_33788, method_25369()); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_5316 {
        void onTooltip(class_4185 button, class_4587 matrices, int mouseX, int mouseY);
    }
}

// Stand-in for the game's ClickableWidget: bounds, message, active/visible/hovered state; draws nothing.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_364, class_6379 {
    public static final class_2960 field_22757 = new class_2960("textures/gui/widgets.png");
    public int field_22760, field_22761;
    protected int field_22758, field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected float field_22765 = 1.0F;
    protected boolean field_22762;
    private boolean focused;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
        method_25359(matrices, mouseX, mouseY, delta);
        if (field_22762) method_25352(matrices, mouseX, mouseY);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {}

    public void method_25352(class_4587 matrices, int mouseX, int mouseY) {}

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Plays no click sound, unlike the game's widget, which plays one on a click.
        if (button != 0 || !method_25405(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {}

    @Override
    public boolean method_25407(boolean lookForwards) {
        // An inactive or hidden widget loses its focus here; the game's widget keeps it and
        // returns false.
        focused = field_22763 && field_22764 && !focused;
        return focused;
    }

    @Override
    public class_6380 method_37018() {
        return focused ? class_6380.field_33786 : field_22762 ? class_6380.field_33785 : class_6380.field_33784;
    }

    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_25368() { return field_22758; }
}

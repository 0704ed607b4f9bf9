// Stand-in for the game's EntryListWidget: rows of entries from top to bottom, one selected; draws nothing itself.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_332 implements class_4069 {
    protected final class_310 field_22740;
    protected final int field_22742;
    protected int field_22743, field_22741, field_19086;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private class_364 focused;
    private boolean dragging;

    public class_350(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        this.field_22740 = client;
        this.field_22743 = width;
        this.field_22741 = top;
        this.field_19086 = bottom;
        this.field_22742 = itemHeight;
    }

    public int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public void method_25313(E entry) { selected = entry; }

    public E method_25334() { return selected; }

    public int method_25322() { return 220; }

    public int method_25342() { return field_22743 / 2 - method_25322() / 2 + 2; }

    /**
     * Ignores scrolling and a header, which the game's list subtracts and adds here.
     */
    protected int method_25337(int index) { return field_22741 + 4 + index * field_22742; }

    protected E method_25308(double mouseX, double mouseY) {
        int index = (int) Math.floor((mouseY - field_22741 - 4) / field_22742);
        boolean inRow = mouseX >= method_25342() && mouseX < method_25342() + method_25322() && mouseY >= field_22741 && mouseY < field_19086;
        return inRow && index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        E hovered = method_25308(mouseX, mouseY);
        // Every entry is rendered, even rows below the bottom, which the game's list skips.
        for (int i = 0; i < entries.size(); i++) {
            E entry = entries.get(i);
            entry.method_25343(matrices, i, method_25337(i), method_25342(), method_25322(), field_22742 - 4, mouseX, mouseY, entry == hovered, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E entry = method_25308(mouseX, mouseY);
        // Unlike the game's list, a click on an entry does not start dragging.
        if (entry != null && entry.method_25402(mouseX, mouseY, button)) {
            method_25395(entry);
            return true;
        }
        return false;
    }

    @Override public List<E> method_25396() { return entries; }
    @Override public boolean method_25397() { return dragging; }
    @Override public void method_25398(boolean dragging) { this.dragging = dragging; }
    @Override public class_364 method_25399() { return focused; }
    @Override public void method_25395(class_364 focused) { this.focused = focused; }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}

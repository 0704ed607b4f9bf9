// Stand-in for the game's Screen: lays out its widgets on init, hands them clicks, records its tooltip; draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_332 implements class_4069 {
    protected final class_2561 field_22785;
    public final List<class_364> field_22786 = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private class_364 focused;
    private boolean dragging;
    /** The tooltip drawn by the last frame, if any. */
    public List<? extends class_5481> tooltip;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public class_2561 method_25440() { return field_22785; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        // Focus stays on the old element after a re-init here, whereas the game's screen also
        // clears the focus when it clears its children.
        field_22786.clear();
        drawables.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        drawables.add(widget);
        field_22786.add(widget);
        return widget;
    }

    protected void method_37066(class_364 element) {
        field_22786.remove(element);
        drawables.remove(element);
    }

    /** Focuses the element and lets it take the focus. */
    protected void method_20085(class_364 element) {
        method_25395(element);
        element.method_25407(true);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        tooltip = null;
        for (class_339 drawable : List.copyOf(drawables)) {
            drawable.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_4587 matrices) {}

    public void method_25417(class_4587 matrices, List<? extends class_5481> lines, int x, int y) { tooltip = lines; }

    public void method_25419() { field_22787.method_1507(null); }

    @Override public List<? extends class_364> method_25396() { return field_22786; }
    @Override public boolean method_25397() { return dragging; }
    @Override public void method_25398(boolean dragging) { this.dragging = dragging; }
    @Override public class_364 method_25399() { return focused; }
    @Override public void method_25395(class_364 focused) { this.focused = focused; }

    /** The element to narrate: a focused one other than the last narrated, else the most selected. */
    public static class_6390 method_37061(List<? extends class_6379> selectables, class_6379 last) {
        class_6390 best = null;
        for (int i = 0; i < selectables.size(); i++) {
            class_6379 s = selectables.get(i);
            class_6379.class_6380 type = s.method_37018();
            if (type.method_37028() && s != last) return new class_6390(s, i, type);
            // A focused element that was also the last one narrated ends up here and, ranking
            // highest, beats any hovered one; the game's screen falls back to it only when nothing
            // is hovered.
            if (type != class_6379.class_6380.field_33784 && (best == null || type.compareTo(best.field_33827) > 0)) {
                best = new class_6390(s, i, type);
            }
        }
        return best;
    }

    public static class class_6390 {
        public final class_6379 field_33825;
        public final int field_33826;
        public final class_6379.class_6380 field_33827;

        public class_6390(class_6379 selectable, int index, class_6379.class_6380 type) {
            field_33825 = selectable;
            field_33826 = index;
            field_33827 = type;
        }
    }
}

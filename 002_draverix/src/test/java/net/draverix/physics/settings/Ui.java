/*
 * Helpers for settings tests that act on whatever screen the client is showing. Each widget lookup
 * first draws a frame so that lists place their rows, then picks the widget whose label matches
 * exactly from among all nested children. Click and hover act at small offsets inside that
 * widget's top-left corner.
 */
package net.draverix.physics.settings;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class Ui {
    public static final class_310 CLIENT = class_310.method_1551();

    public static class_437 screen(String title) {
        return new class_437(class_2561.method_43470(title)) {};
    }

    public static String config(String file) throws Exception {
        return Files.readString(FabricLoader.getInstance().getConfigDir().resolve("physicsmod").resolve(file));
    }

    // draws a frame (lists place their rows); returns the tooltip text
    public static String hover(int x, int y) {
        CLIENT.field_1755.method_25394(new class_4587(), x, y, 0);
        // Tooltip lines are joined with spaces, and null means no tooltip was shown.
        return CLIENT.field_1755.tooltip == null ? null : String.join(" ", CLIENT.field_1755.tooltip.stream().map(class_5481::text).toList());
    }

    public static List<class_339> widgets(class_4069 parent) {
        List<class_339> out = new ArrayList<>();
        // Containers are walked recursively, so widgets inside lists are found too.
        for (class_364 child : parent.method_25396()) {
            if (child instanceof class_339 widget) out.add(widget);
            else if (child instanceof class_4069 nested) out.addAll(widgets(nested));
        }
        return out;
    }

    public static class_339 find(String label) {
        // Drawing with the mouse at (-1, -1) places rows without hovering anything.
        hover(-1, -1);
        // Throws when no widget's label matches exactly.
        return widgets(CLIENT.field_1755).stream().filter(w -> w.method_25369().getString().equals(label)).findFirst().orElseThrow();
    }

    public static String hover(String label) {
        return hover(find(label).field_22760 + 1, find(label).field_22761 + 1);
    }

    public static boolean click(String label) {
        // Clicks 5 pixels inside the corner and returns whether the screen handled it.
        return CLIENT.field_1755.method_25402(find(label).field_22760 + 5, find(label).field_22761 + 5, 0);
    }
}

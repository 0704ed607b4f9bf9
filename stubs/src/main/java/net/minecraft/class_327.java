// Stand-in for the game's TextRenderer: every character is 6 pixels wide (7 when bold).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public int method_1727(String text) { return text.length() * 6; }

    public int method_27525(class_2561 text) {
        return text.getString().length() * (text instanceof class_5250 t && t.bold ? 7 : 6);
    }

    public String method_27523(String text, int width) {
        return text.substring(0, Math.min(text.length(), Math.max(0, width / 6)));
    }

    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            // Wrapping measures each line with the plain 6-pixel width even for bold text, unlike
            // the game's wrapping, which counts bold glyphs wider.
            if (line.length() > 0 && method_1727(line + " " + word) > width) {
                String done = line.toString();
                lines.add(() -> done);
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        String last = line.toString();
        lines.add(() -> last);
        return lines;
    }
}

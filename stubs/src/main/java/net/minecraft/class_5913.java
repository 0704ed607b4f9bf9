// Stand-in for the game's GlslImportProcessor: splits a shader into lines, inlining #moj_import lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_5913 {
    public List<String> method_34229(String source) {
        List<String> out = new ArrayList<>();
        for (String line : source.split("\n")) {
            String t = line.trim();
            // Only the angle-bracket form is inlined here; the game also inlines quoted imports.
            if (t.startsWith("#moj_import <") && t.endsWith(">")) {
                String imported = method_33801(false, t.substring(13, t.length() - 1));
                if (imported != null) out.addAll(method_34229(imported));
            } else {
                out.add(line);
            }
        }
        return out;
    }

    public abstract String method_33801(boolean inline, String name);
}

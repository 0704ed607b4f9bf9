// Stand-in for the game's Util: the operating system records what it is asked to open.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class class_156 {
    private static final class_158 OS = new class_158();

    public static class_158 method_668() { return OS; }

    public static class class_158 {
        public final List<File> opened = new ArrayList<>();

        public void method_672(File file) { opened.add(file); }
    }
}

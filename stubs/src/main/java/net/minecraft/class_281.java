// Stand-in for the game's Program: loading reads the source and hands out a program id.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_281 {
    private static int nextId = 1;

    public static int loadProgram(class_282 type, String name, InputStream stream, String domain, class_5913 loader) throws IOException {
        stream.readAllBytes();
        return nextId++;
    }

    public enum class_282 { field_1530, field_1531 }
}

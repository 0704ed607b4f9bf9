// Stand-in for the game's Program: loading reads the source, refuses an empty one as a shader
// compiler would, and hands out a program id.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_281 {
    private static int nextId = 1;

    public static int loadProgram(class_282 type, String name, InputStream stream, String domain, class_5913 loader) throws IOException {
        if (stream.readAllBytes().length == 0) throw new IOException("Couldn't compile " + type + " program " + domain + ":" + name + ": empty source");
        return nextId++;
    }

    public enum class_282 { field_1530, field_1531 }
}

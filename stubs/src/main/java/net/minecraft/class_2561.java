// Stand-in for the game's Text: plain strings (a translatable text shows its key and arguments).
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String string) { return new class_5250(string); }

    static class_5250 method_43471(String key) { return new class_5250(key); }

    static class_5250 method_43469(String key, Object... args) {
        StringBuilder s = new StringBuilder(key);
        for (Object arg : args) s.append(' ').append(arg);
        return new class_5250(s.toString());
    }
}

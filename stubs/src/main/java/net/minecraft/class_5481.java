// Stand-in for the game's OrderedText: one laid-out line.
package net.minecraft;

public interface class_5481 {
    String text();
}

// Stand-in for the game's SynchronousResourceReloader.
package net.minecraft;

public interface class_4013 {}

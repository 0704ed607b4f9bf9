// Stand-in for the game's SpriteIdentifier.
package net.minecraft;

public class class_4730 {}

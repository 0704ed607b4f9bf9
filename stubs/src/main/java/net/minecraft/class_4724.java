// Stand-in for the game's SpriteAtlasManager.
package net.minecraft;

public class class_4724 {}

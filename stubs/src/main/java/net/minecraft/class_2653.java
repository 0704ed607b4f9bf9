// Stand-in for the game's ScreenHandlerSlotUpdateS2CPacket.
package net.minecraft;

public class class_2653 {}

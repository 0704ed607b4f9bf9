// Stand-in for the game's (later version) ClientLevel.
package net.minecraft.client.multiplayer;

public class ClientLevel {}

// Stand-in for the game's (later version, SRG-named) Minecraft client: no level is loaded under these names.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;

    public static Minecraft m_91087_() { return INSTANCE; }
}

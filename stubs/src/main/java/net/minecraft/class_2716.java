// Stand-in for the game's EntitiesDestroyS2CPacket.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

public class class_2716 {
    private final IntList entityIds;

    public class_2716(int... entityIds) { this.entityIds = new IntArrayList(entityIds); }

    public IntList method_36548() { return entityIds; }
}

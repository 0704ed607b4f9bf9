// Stand-in for the game's GameJoinS2CPacket: the dimensions of the server and the one joined.
package net.minecraft;

import java.util.Set;

public class class_2678 {
    private final Set<class_5321<class_1937>> dimensionIds;
    private final class_5321<class_1937> dimensionId;

    public class_2678(Set<class_5321<class_1937>> dimensionIds, class_5321<class_1937> dimensionId) {
        this.dimensionIds = dimensionIds;
        this.dimensionId = dimensionId;
    }

    public Set<class_5321<class_1937>> method_29443() { return dimensionIds; }
    public class_5321<class_1937> method_29445() { return dimensionId; }
}

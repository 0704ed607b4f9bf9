// Stand-in for the game's ClientPlayerEntity: the client's own player.
package net.minecraft;

public class class_746 extends class_742 {
    public final class_638 field_17892;

    public class_746(class_638 world) {
        super(world);
        this.field_17892 = world;
    }
}

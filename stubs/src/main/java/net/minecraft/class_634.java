// Stand-in for the game's ClientPlayNetworkHandler: does the client's part for each packet the mod hooks.
package net.minecraft;

public class class_634 {
    private final class_310 client;

    public class_634(class_310 client) { this.client = client; }

    /** Makes the joined world and the client's player in it. */
    public void onGameJoin(class_2678 packet) {
        class_638 world = new class_638(packet.method_29445());
        class_746 player = new class_746(world);
        world.method_2942(player.method_5628(), player);
        client.field_1687 = world;
        client.field_1724 = player;
    }

    public void onEntitiesDestroy(class_2716 packet) {
        for (int id : packet.method_36548()) {
            client.field_1687.method_2945(id);
        }
    }

    public void onExplosion(class_2664 packet) {}

    public void onScreenHandlerSlotUpdate(class_2653 packet) {}
}

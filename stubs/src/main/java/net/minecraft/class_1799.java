// Stand-in for the game's ItemStack: an item id and whether it is food.
package net.minecraft;

public class class_1799 {
    public final String item;
    private final boolean food;

    public class_1799(String item, boolean food) {
        this.item = item;
        this.food = food;
    }

    public boolean method_19267() { return food; }
}

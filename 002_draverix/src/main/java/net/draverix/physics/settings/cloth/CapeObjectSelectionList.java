package net.draverix.physics.settings.cloth;

import net.draverix.physics.PhysicsMod;
import net.minecraft.class_310;
import net.minecraft.class_4280;

/**
 * One label per cape file of the capes folder, in name order.
 */
public class CapeObjectSelectionList extends class_4280<BaseEntry> {

    public CapeObjectSelectionList(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        super(client, width, height, top, bottom, itemHeight);
        PhysicsMod.capes.keySet().stream().sorted().forEach(cape -> this.method_25321(new LabelEntry(this, cape)));
    }
}

/*
 * A function button that draws the remove icon. It sets the inherited texture field in its
 * constructor, so the icon is present from the first render.
 */
package net.draverix.physics.settings.gui;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;

public class RemoveButton extends FunctionButton {

    /**
     * The icon path lives in the physicsmod resource namespace.
     */
    private static final class_2960 REMOVE_TEXTURE = new class_2960("physicsmod:textures/gui/remove.png");

    public RemoveButton(int x, int y, int width, int height, class_2561 component, class_4185.class_4241 onPress) {
        super(x, y, width, height, component, onPress);
        this.texture = REMOVE_TEXTURE;
    }

}

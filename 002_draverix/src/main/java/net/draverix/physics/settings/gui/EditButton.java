/*
 * A function button that draws the edit icon. It sets the inherited texture field in its
 * constructor, so the icon is in place before the first render.
 */
package net.draverix.physics.settings.gui;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;

public class EditButton extends FunctionButton {

    /**
     * The icon path lives in the physicsmod resource namespace.
     */
    private static final class_2960 EDIT_TEXTURE = new class_2960("physicsmod:textures/gui/edit.png");

    public EditButton(int x, int y, int width, int height, class_2561 component, class_4185.class_4241 onPress) {
	    super(x, y, width, height, component, onPress);
        this.texture = EDIT_TEXTURE;
    }

}

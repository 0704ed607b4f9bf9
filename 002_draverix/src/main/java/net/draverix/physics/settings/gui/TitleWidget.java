/*
 * A non-interactive widget covering the whole screen that draws the screen's title centred 15
 * pixels from the top.
 */
package net.draverix.physics.settings.gui;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public class TitleWidget extends class_339 {

    private class_437 screen;

    public TitleWidget(class_437 screen) {
        // Its size comes from the screen at construction, and clearing the active flag stops it
        // from reacting to clicks across the area it covers.
        super(0, 0, screen.field_22789, screen.field_22790, screen.method_25440());
        field_22763 = false;
        this.screen = screen;
    }

    @Override
    public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float partialTick) {
        // The title is read from the screen on every frame, so a changed title shows up straight
        // away.
        method_27534(poseStack, class_310.method_1551().field_1772, screen.method_25440(), field_22758 / 2, 15, 0xFFFFFF);
    }

    @Override
    public void method_37020(class_6382 narration) {
    }

}

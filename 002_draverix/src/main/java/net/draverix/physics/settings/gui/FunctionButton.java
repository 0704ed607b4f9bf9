/*
 * A standard button that draws an icon over itself from a texture its subclasses supply. It
 * renders the normal button first, then draws a 20x20 textured quad at its top-left corner using a
 * position-texture shader. The quad is tinted only by the button's alpha, so the icon fades along
 * with the button. The icon size is fixed, whatever the button's width or height.
 */
package net.draverix.physics.settings.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_757;

public class FunctionButton extends class_4185 {

    /**
     * Stays null unless a subclass sets it. EditButton and RemoveButton assign theirs in their
     * constructors.
     */
    protected class_2960 texture;

    public FunctionButton(int x, int y, int width, int height, class_2561 component, class_4185.class_4241 onPress) {
	    super(x, y, width, height, component, onPress);
    }

    @Override
    public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTick) {
        // The button body is drawn first so the icon quad ends up on top of it.
        super.method_25359(poseStack, mouseX, mouseY, partialTick);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, this.field_22765);
        class_289 tesselator = class_289.method_1348();
        class_287 bufferBuilder = tesselator.method_1349();
        bufferBuilder.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        // The corners run bottom-left, bottom-right, top-right, top-left, with UVs 0 to 1 over the
        // whole texture. They are placed 1 pixel above the button's y, 20 pixels square, at depth
        // 100.
        bufferBuilder.method_22918(poseStack.method_23760().method_23761(), field_22760, field_22761 + 20 - 1, 100.0f).method_22913(0.0f, 1.0f).method_1344();
        bufferBuilder.method_22918(poseStack.method_23760().method_23761(), field_22760 + 20, field_22761 + 20 - 1, 100.0f).method_22913(1.0f, 1.0f).method_1344();
        bufferBuilder.method_22918(poseStack.method_23760().method_23761(), field_22760 + 20, field_22761 - 1, 100.0f).method_22913(1.0f, 0.0f).method_1344();
        bufferBuilder.method_22918(poseStack.method_23760().method_23761(), field_22760, field_22761 - 1, 100.0f).method_22913(0.0f, 0.0f).method_1344();
        // Ending the builder and drawing submits the four vertices as one quad.
        class_286.method_43433(bufferBuilder.method_1326());
    }
	
}

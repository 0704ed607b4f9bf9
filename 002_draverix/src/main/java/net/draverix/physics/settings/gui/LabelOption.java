/*
 * A legacy option shown as a read-only text label. The widget it creates draws only its message,
 * centred in its bounds, white when active and grey when inactive. The widget's alpha goes into
 * the text colour's top byte, and the widget gives no narration.
 */
package net.draverix.physics.settings.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_6382;
import net.minecraft.class_757;

public class LabelOption extends LegacyOption {

    private String value;

    public LabelOption(String name) {
        super(name);
        this.value = name;
    }

    @Override
    public class_339 createButton(class_315 options, int x, int y, int width){
        return new LabelComponent(x, y, width, 20, class_2561.method_43470(value));
    }

    public class LabelComponent extends class_339 {

        public LabelComponent(int x, int y, int width, int height, class_2561 component) {
	        super(x, y, width, height, component);
        }

		@Override
		public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float partialTick) {
		   class_310 minecraft = class_310.method_1551();
           class_327 font = minecraft.field_1772;
		   RenderSystem.setShader(class_757::method_34542);
           // Sets the shader, texture, colour and blend/depth state before drawing the text.
           RenderSystem.setShaderTexture(0, this.field_22757);
           RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.field_22765);
           RenderSystem.enableBlend();
           RenderSystem.defaultBlendFunc();
           RenderSystem.enableDepthTest();
           // 16777215 is 0xFFFFFF and 10526880 is 0xA0A0A0, chosen by the widget's active flag.
           int color = field_22763 ? 16777215 : 10526880;
		   // The y of (height - 8) / 2 centres the text in a 20-high widget, 6 pixels down. The
		   // alpha is rounded up to 0-255 and shifted into bits 24 to 31. For example, alpha 0.5
		   // gives ceil(127.5) = 128, or 0x80.
		   method_27534(poseStack, font, method_25369(), 
						field_22760 + field_22758 / 2, 
						field_22761 + (field_22759 - 8) / 2, 
						color | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
        }

        @Override
        public void method_37020(class_6382 narration) {
        }
    }
	
}

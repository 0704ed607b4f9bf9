package net.draverix.physics.settings.animation;

import net.draverix.physics.settings.OptionsSubScreen;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Animation Settings Screen: title and Done only; the mod reads no option of this topic.
 */
public class AnimationSettingsScreen extends OptionsSubScreen {

    public AnimationSettingsScreen(class_437 parent) {
        super(parent, class_310.method_1551().field_1690, "Animation Settings");
    }
}

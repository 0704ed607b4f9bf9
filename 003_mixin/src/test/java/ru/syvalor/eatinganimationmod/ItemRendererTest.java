/*
 * Checks which model class_918 picks when drawing in the GUI. A food stack keeps its base model
 * even though an override exists, and a non-food stack takes the override mapped to its item. A
 * null override falls back to method_4744.
 */
package ru.syvalor.eatinganimationmod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_763;
import net.minecraft.class_806;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;

class ItemRendererTest {

    @Test
    void foodIsDrawnWithItsBaseModelOthersWithTheirOverride() {
        class_806 overrides = new class_806();
        class_1087 base = () -> overrides, override = () -> overrides;
        overrides.overrides.put("apple", override);
        overrides.overrides.put("bow", override);
        // This null entry drives the fallback case checked last.
        overrides.overrides.put("crossbow", null);
        class_763 models = new class_763();
        models.models.put("apple", base);
        models.models.put("bow", base);
        models.models.put("crossbow", base);
        class_918 renderer = new class_918(models);

        renderer.innerRenderInGui(null, new class_1799("apple", true), 0, 0, 1, 0);
        assertSame(base, renderer.lastGuiModel);
        renderer.innerRenderInGui(null, new class_1799("bow", false), 0, 0, 1, 0);
        assertSame(override, renderer.lastGuiModel);
        renderer.innerRenderInGui(null, new class_1799("crossbow", false), 0, 0, 1, 0);
        assertSame(models.method_3303().method_4744(), renderer.lastGuiModel);
    }
}

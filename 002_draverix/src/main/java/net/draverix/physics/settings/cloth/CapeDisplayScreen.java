package net.draverix.physics.settings.cloth;

import net.draverix.config.ConfigClient;
import net.draverix.physics.Mesh;
import net.draverix.physics.PhysicsMod;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Screen with a preview of the selected cape. Closing it returns to the parent.
 */
public abstract class CapeDisplayScreen extends class_437 {

    private final class_437 parent;
    protected String selectedCape;
    // preview of selectedCape as of the last loadCape
    protected Mesh capeMesh;

    protected CapeDisplayScreen(class_437 parent, class_2561 title) {
        super(title);
        this.parent = parent;
    }

    /**
     * Makes selectedCape the player's cape, saved at once, and takes its mesh for the preview.
     */
    protected void loadCape() {
        ConfigClient.cape = selectedCape;
        ConfigClient.save();
        capeMesh = PhysicsMod.capes.get(selectedCape);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}

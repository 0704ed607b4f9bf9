/*
 * Builds the root physics settings menu as a two-column grid of buttons, each replacing the
 * current screen with a settings sub-screen that gets this menu as its parent, plus a bottom
 * button returning to the screen that opened this one. The Liquid and Snow buttons are disabled
 * through field_22763 when StarterClient.optifabric is true. The Server button is disabled unless
 * method_1496() is true or method_1558() is null. Each of these three has a hover callback that
 * draws a wrapped explanation only while it is disabled. Positions are recomputed from field_22789
 * and field_22790 each time method_25426 runs.
 */
package net.draverix.physics.settings;

import java.util.List;

import net.draverix.physics.StarterClient;
import net.draverix.physics.settings.animation.AnimationSettingsScreen;
import net.draverix.physics.settings.blocks.BlockSettingsScreen;
import net.draverix.physics.settings.cloth.ClothSettingsScreen;
import net.draverix.physics.settings.mobs.MobSettingsScreen;
import net.draverix.physics.settings.vines.VineSettingsScreen;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_5481;

public class PhysicsSettingsScreen extends class_437 {
    /**
     * Screen shown again by the bottom button; stored unchanged from the constructor.
     */
    private final class_437 parent;

    public PhysicsSettingsScreen(class_437 parent) {
        // This title is the text method_25394 draws centred at the top.
        super(class_2561.method_43470("Physics Settings (press F6 for something special)"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Subtracted from every grid row but not from the bottom button, so the grid sits 18
        // higher while the bottom button stays at field_22790 / 6 + 168. With field_22790 = 240
        // the rows land at y 46, 70, 94, 118, 142 and 166, and the bottom button at 208.
        int heightOffset = 18;
        // The left column starts at field_22789 / 2 - 155 and the right at field_22789 / 2 + 5.
        // With 150-wide buttons this leaves a 10-pixel gap centred on the screen, e.g. field_22789
        // = 400 gives x 45 to 195 and 205 to 355. Each sub-screen receives this screen as its
        // parent so it can return here.
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - heightOffset, 150, 20, class_2561.method_43470("General Settings"), (button) -> {
            this.field_22787.method_1507(new GeneralSettingsScreen(this, this.field_22787.field_1690));
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - heightOffset, 150, 20, class_2561.method_43470("Mob Settings"), (button) -> {
            this.field_22787.method_1507(new MobSettingsScreen(this, this.field_22787.field_1690));
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - heightOffset, 150, 20, class_2561.method_43470("Block Settings"), (button) -> {
            this.field_22787.method_1507(new BlockSettingsScreen(this, this.field_22787.field_1690));
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - heightOffset, 150, 20, class_2561.method_43470("Dynamic Block Settings"), (button) -> {
            this.field_22787.method_1507(new VineSettingsScreen(this, this.field_22787.field_1690));
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - heightOffset, 150, 20, class_2561.method_43470("Cloth Settings"), (button) -> {
            this.field_22787.method_1507(new ClothSettingsScreen(this, this.field_22787.field_1690));
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - heightOffset, 150, 20, class_2561.method_43470("Item Settings"), (button) -> {
            this.field_22787.method_1507(new ItemsSettingsScreen(this, this.field_22787.field_1690));
        }));
        final class_4185 liquidButton = new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - heightOffset, 150, 20, class_2561.method_43470("Liquid Settings"), (button) -> {
            this.field_22787.method_1507(new LiquidSettingsScreen(this, this.field_22787.field_1690));
        }, (button, matrices, mouseX, mouseY) -> {
            if (!button.field_22763) {
                List<class_5481> list = class_310.method_1551().field_1772.method_1728(class_2561.method_43470("Liquid physics don't work with Optifine. Use Iris + Sodium instead."), 200);
                this.method_25417(matrices, list, mouseX, mouseY);
            }
        });
        // Set after construction; when optifabric is true this becomes false, which makes the
        // hover warning above visible.
        liquidButton.field_22763 = !StarterClient.optifabric;
        this.method_37063(liquidButton);
        final class_4185 snowButton = new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - heightOffset, 150, 20, class_2561.method_43470("Snow Settings"), (button) -> {
            this.field_22787.method_1507(new SnowSettingsScreen(this, this.field_22787.field_1690));
        }, (button, matrices, mouseX, mouseY) -> {
            if (!button.field_22763) {
                List<class_5481> list = class_310.method_1551().field_1772.method_1728(class_2561.method_43470("Snow physics don't work with Optifine. Use Iris + Sodium instead."), 200);
                this.method_25417(matrices, list, mouseX, mouseY);
            }
        });
        snowButton.field_22763 = !StarterClient.optifabric;
        this.method_37063(snowButton);
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - heightOffset, 150, 20, class_2561.method_43470("Sound Settings"), (button) -> {
            this.field_22787.method_1507(new SoundSettingsScreen(this, this.field_22787.field_1690));
        }));
        // Built here but registered further down, after its field_22763 is decided from the
        // connection state.
        final class_4185 serverButton = new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - heightOffset, 150, 20, class_2561.method_43470("Server Settings"), (button) -> {
            this.field_22787.method_1507(new ServerSettingsScreen(this, this.field_22787.field_1690));
        }, (button, matrices, mouseX, mouseY) -> {
            if (!button.field_22763) {
                List<class_5481> list = class_310.method_1551().field_1772.method_1728(class_2561.method_43470("You can only change the server physics settings in the server config except for singleplayer (config/physicsmod/physics_server_config.json)."), 200);
                this.method_25417(matrices, list, mouseX, mouseY);
            }
        });
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 144 - heightOffset, 150, 20, class_2561.method_43470("Animation Settings"), (button) -> {
            // Unlike every other sub-screen here, this one receives only the parent, not
            // field_1690.
            this.field_22787.method_1507(new AnimationSettingsScreen(this));
        }));
        // Server settings are only editable in singleplayer or when not connected to a server
        serverButton.field_22763 = class_310.method_1551().method_1496() || class_310.method_1551().method_1558() == null;
        // Registered after the Animation button, so it comes last among the grid entries in the
        // widget list even though it is drawn in the row above.
        this.method_37063(serverButton);
        // A 200-pixel button centred on field_22789 / 2 that returns to the stored parent; it uses
        // no heightOffset.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_5244.field_24334, (button) -> {
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Draw order matters: background first, then the title at y 15, then super draws the
        // registered buttons over both.
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}

/*
 * Lets the user pick a cape from a scrolling list and preview it. The list fills the area between
 * a 32-pixel header and a 32-pixel footer, and the footer holds two buttons: one opens the capes
 * directory and one closes the screen. Each frame, the screen checks the list's selected entry and
 * loads a new cape when the selection has changed. On close it reloads the capes and flags every
 * existing verlet simulation as destroyed.
 */
package net.draverix.physics.settings.cloth;

import net.draverix.physics.PhysicsMod;
import net.draverix.physics.verlet.VerletSimulation;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public class CapeSelectionScreen extends CapeDisplayScreen {

    private CapeObjectSelectionList capeList;

    protected CapeSelectionScreen(class_437 parent) {
        super(parent, class_2561.method_43470("Cape Selection"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The list runs from y 32 down to bottom, with entries 25 pixels tall. For example, a
        // screen 240 high gives a list from 32 to 208, and the buttons sit at y 213 inside the
        // footer.
        int bottom = field_22790 - 32;
        capeList = new CapeObjectSelectionList(this.field_22787, field_22789, field_22790, 32, bottom, 25);
        this.field_22786.add(capeList);
        int centerX = field_22789 / 2;
        // Both buttons are 100 wide. The left one ends exactly at the centre and the right one
        // starts 5 pixels past it, leaving a 5-pixel gap.
        this.method_37063(new class_4185(centerX - 100, field_22790 - 27, 100, 20,
            class_2561.method_43470("Open Cape Folder"), button -> {
            class_156.method_668().method_672(PhysicsMod.CAPES_DIRECTORY.toFile());
            }));
        this.method_37063(new class_4185(centerX + 5, field_22790 - 27, 100, 20, class_5244.field_24334, (button) -> {
            this.method_25419();
        }));
    }

    @Override
    public void method_25394(class_4587 pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        // The check compares object references, so the cape reloads only when a different entry
        // object is selected. With no selection, the current cape stays as it is.
        if (capeList.method_25334() != null && selectedCape != capeList.method_25334().getUserData()) {
            selectedCape = capeList.method_25334().getUserData();
            loadCape();
        }
        capeList.method_25394(pPoseStack, pMouseX, pMouseY, pPartialTick);
        super.method_25394(pPoseStack, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    public void method_25419() {
        super.method_25419();
        // The capes are reloaded before the simulations are flagged. The flag is set on the
        // simulations of every registered PhysicsMod instance, not just one.
        PhysicsMod.loadCapes();
        for (PhysicsMod physicsMod : PhysicsMod.instances.values()) {
            for (VerletSimulation simulation : physicsMod.getPhysicsWorld().getVerletSimulations()) {
                simulation.destroyed = true;
            }
        }
    }

}

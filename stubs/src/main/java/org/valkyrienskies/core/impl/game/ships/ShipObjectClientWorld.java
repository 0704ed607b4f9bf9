// Stand-in for Valkyrien Skies' client ship world: counts its ticks and render-transform updates.
package org.valkyrienskies.core.impl.game.ships;

public class ShipObjectClientWorld {
    public int ticks, renderUpdates;

    public void postTick() { ticks++; }

    public void updateRenderTransforms(double partialTicks) { renderUpdates++; }
}

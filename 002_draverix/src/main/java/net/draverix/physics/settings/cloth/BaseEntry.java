package net.draverix.physics.settings.cloth;

import net.minecraft.class_4280;

/**
 * Entry of a selection list carrying a string; a click selects it in its list.
 */
public abstract class BaseEntry extends class_4280.class_4281<BaseEntry> {

    @SuppressWarnings("rawtypes")
    protected final class_4280 objectSelectionList;
    private final String userData;

    @SuppressWarnings("rawtypes")
    public BaseEntry(class_4280 parent, String userData) {
        this.objectSelectionList = parent;
        this.userData = userData;
    }

    public String getUserData() {
        return userData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        objectSelectionList.method_25313(this);
        return true;
    }
}

/*
 * A list entry that draws its text centred, with ".dae" removed, grey normally and in the hover
 * formatting when hovered. Text too wide for the list is trimmed and ends with "...".
 */
package net.draverix.physics.settings.cloth;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4280;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class LabelEntry extends BaseEntry {

    private final String text;

    public LabelEntry(class_4280 parent, String text) {
        super(parent, text);
        this.text = text;
    }

    @Override
    public void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float delta) {
	class_327 font = class_310.method_1551().field_1772;
	String text = this.text.replace(".dae", "");
	// Width is measured with the hover formatting, against the list width minus 55, and text over
	// that is trimmed to the width minus 58. Example: a list 220 wide allows 165 pixels and trims
	// to 162.
	if (font.method_27525(class_2561.method_43470(text).method_27692(class_124.field_1067)) > objectSelectionList.method_25322() - 55) {
		String reformattedString = font.method_27523(text, objectSelectionList.method_25322() - 58);
		// The dots are added only when trimming actually shortened the text, compared ignoring
		// case.
		if (!text.equalsIgnoreCase(reformattedString)) {
			text = reformattedString + "...";
		}
	}

	class_5250 component = class_2561.method_43470(text);

	if (hovered) {
		component = component.method_27692(class_124.field_1067);
		// The label's x is the row centre shifted 2 left, and y is (entryHeight - 11) / 2 below
		// the row top, which centres it vertically. A 25-high row places it 7 down.
		class_332.method_27534(matrices, font, component, x + entryWidth / 2 - 2, y + (entryHeight - 11) / 2, 0xFFFFFF);
	} else {
		class_332.method_27534(matrices, font, component, x + entryWidth / 2 - 2, y + (entryHeight - 11) / 2, 0xC2C2C2);
	}
    }

    @Override
    public class_2561 method_37006() {
	// Narration uses the stored text, so it keeps the ".dae" suffix and is never trimmed.
	return class_2561.method_43470(text);
    }

}

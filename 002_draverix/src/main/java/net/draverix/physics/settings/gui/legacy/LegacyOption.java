package net.draverix.physics.settings.gui.legacy;

import net.minecraft.class_315;
import net.minecraft.class_339;

/**
 * One row of a LegacyOptionsList: a caption and the widget that edits it.
 */
public abstract class LegacyOption
{
	protected final String caption;

	public LegacyOption(String caption)
	{
		this.caption = caption;
	}

	public abstract class_339 createButton(class_315 options, int x, int y, int width);
}

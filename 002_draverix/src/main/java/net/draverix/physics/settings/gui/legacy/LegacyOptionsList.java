/*
 * Option list in which each row wraps the single widget made by one LegacyOption. addBig builds
 * that widget 310 px wide and centred, and the row moves it to its current top each time it is
 * drawn. tooltipAt reads the tooltip of the widget under the mouse.
 */
package net.draverix.physics.settings.gui.legacy;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_5499;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

/**
 * List of option rows, each holding the widget of one LegacyOption.
 */
public class LegacyOptionsList extends LegacyContainerObjectSelectionList<LegacyOptionsList.Entry>
{
	public LegacyOptionsList(class_310 client, int width, int height, int y, int bottom, int itemHeight)
	{
		super(client, width, height, y, bottom, itemHeight);
	}

	public int addBig(LegacyOption option)
	{
		// The widget is made at y 0; Entry sets its real y on every render, so scrolling moves it.
		// x = width / 2 - 155 centres the 310 px width.
		return this.addEntry(new Entry(option.createButton(this.minecraft.field_1690, this.width / 2 - 155, 0, 310)));
	}

	/**
	 * The tooltip of the widget under the mouse, if it has one.
	 */
	@Nullable
	public static List<class_5481> tooltipAt(LegacyOptionsList list, int mouseX, int mouseY)
	{
		Entry entry = list.getEntryAtPosition(mouseX, mouseY);

		// Being over the row is not enough: the point must also fall on the widget itself, since
		// rows span the whole list width.
		if (entry != null && entry.widget instanceof class_5499 tooltip && entry.widget.method_25405(mouseX, mouseY))
		{
			return tooltip.method_31047();
		}

		return null;
	}

	public static class Entry extends LegacyContainerObjectSelectionList.LegacyEntry<Entry>
	{
		final class_339 widget;

		private Entry(class_339 widget)
		{
			this.widget = widget;
		}

		public void method_25343(class_4587 matrices, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float delta)
		{
			// Writes the row top into the widget before drawing, so the widget's stored y follows
			// the scroll.
			this.widget.field_22761 = top;
			this.widget.method_25394(matrices, mouseX, mouseY, delta);
		}

		public List<? extends class_364> method_25396()
		{
			return List.of(this.widget);
		}

		public List<? extends class_6379> narratables()
		{
			return List.of(this.widget);
		}
	}
}

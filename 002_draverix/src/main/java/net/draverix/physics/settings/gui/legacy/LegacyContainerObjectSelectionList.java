/*
 * A scrolling list whose entries each contain child elements. The list stores whether focus was
 * accepted, scrolls the focused entry into view when it was, and builds narration from the hovered
 * entry or, failing that, the focused one. Each entry keeps its own focused child, a dragging flag
 * and the last child it narrated. updateNarration uses that last child as the starting point for
 * finding the current one.
 */
package net.draverix.physics.settings.gui.legacy;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4069;
import net.minecraft.class_437;
import net.minecraft.class_6379;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

public abstract class LegacyContainerObjectSelectionList<E extends LegacyAbstractSelectionList.LegacyEntry<E>> extends LegacyAbstractSelectionList<E>
{
	private boolean hasFocus;

	public LegacyContainerObjectSelectionList(class_310 client, int width, int height, int y, int bottom, int itemHeight)
	{
		super(client, width, height, y, bottom, itemHeight);
	}

	public boolean method_25407(boolean focused)
	{
		// The stored flag is the superclass result, not the requested value, so method_37018
		// reports field_33786 only when focus was actually accepted.
		this.hasFocus = super.method_25407(focused);

		if (this.hasFocus)
		{
			this.ensureVisible(this.getFocused());
		}

		return this.hasFocus;
	}

	public class_6379.class_6380 method_37018()
	{
		return this.hasFocus ? class_6379.class_6380.field_33786 : super.method_37018();
	}

	/**
	 * No index is ever reported as selected.
	 */
	protected boolean isSelectedItem(int index)
	{
		return false;
	}

	public void method_37020(class_6382 output)
	{
		// The hovered entry takes precedence; the focused entry is used only when nothing is
		// hovered. The usage hint is added in every case, even when neither exists.
		@Nullable
		E entry = this.getHovered();

		if (entry != null)
		{
			((LegacyContainerObjectSelectionList.LegacyEntry) entry).updateNarration(output.method_37031());
			this.narrateListElementPosition(output, entry);
		}
		else
		{
			entry = this.getFocused();

			if (entry != null)
			{
				((LegacyContainerObjectSelectionList.LegacyEntry) entry).updateNarration(output.method_37031());
				this.narrateListElementPosition(output, entry);
			}
		}

		output.method_37034(class_6381.field_33791, class_2561.method_43471("narration.component_list.usage"));
	}

	@Environment(EnvType.CLIENT)
	public abstract static class LegacyEntry<E extends LegacyContainerObjectSelectionList.LegacyEntry<E>> extends LegacyAbstractSelectionList.LegacyEntry<E> implements class_4069
	{
		@Nullable
		private class_364 focused;
		@Nullable
		private class_6379 lastNarratable;
		private boolean dragging;

		public boolean method_25397()
		{
			return this.dragging;
		}

		public void method_25398(boolean dragging)
		{
			this.dragging = dragging;
		}

		public void method_25395(@Nullable class_364 focused)
		{
			this.focused = focused;
		}

		@Nullable
		public class_364 method_25399()
		{
			return this.focused;
		}

		public abstract List<? extends class_6379> narratables();

		void updateNarration(class_6382 output)
		{
			List<? extends class_6379> list = this.narratables();
			// lastNarratable is null until a search result is remembered, so the first lookup has
			// no starting element.
			class_437.class_6390 searchResult = class_437.method_37061(list, this.lastNarratable);

			if (searchResult != null)
			{
				// Only results whose type passes method_37028 are remembered as the start for the
				// next search.
				if (searchResult.field_33827.method_37028())
				{
					this.lastNarratable = searchResult.field_33825;
				}

				// The position is 1-based: field_33826 = 0 in a list of 3 narrates as 1 of 3. A
				// single narratable gets no position text but is still narrated below.
				if (list.size() > 1)
				{
					output.method_37034(class_6381.field_33789, class_2561.method_43469("narrator.position.object_list", searchResult.field_33826 + 1, list.size()));

					if (searchResult.field_33827 == class_6379.class_6380.field_33786)
					{
						output.method_37034(class_6381.field_33791, class_2561.method_43471("narration.component_list.usage"));
					}
				}

				searchResult.field_33825.method_37020(output.method_37031());
			}
		}
	}
}

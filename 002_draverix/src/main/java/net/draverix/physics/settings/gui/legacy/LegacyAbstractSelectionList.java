/*
 * Draws and scrolls a vertical list of entries, each of which renders itself into a fixed-height
 * row. Every row position comes from getRowTop, which folds in the scroll offset; hit testing,
 * visibility and ensureVisible all go through it. Rendering records the hovered entry first, and
 * method_37018 then reports it. Clicks go only to the entry under the mouse, and keyboard focus
 * moves through the entries in list order.
 */
package net.draverix.physics.settings.gui.legacy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4069;
import net.minecraft.class_4587;
import net.minecraft.class_6379;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

/**
 * Scrollable column of rows between y0 and y1, as wide as the screen; rows start 4 px below y0.
 */
public abstract class LegacyAbstractSelectionList<E extends LegacyAbstractSelectionList.LegacyEntry<E>> extends class_332 implements class_4069, class_6379
{
	protected final class_310 minecraft;
	protected final int width, y0, y1, itemHeight;
	private final List<E> children = new ArrayList<>();
	/**
	 * Pixel offset, never below 0 after scroll has run.
	 */
	private double scrollAmount;
	@Nullable
	private E focused, hovered;
	private boolean dragging;

	public LegacyAbstractSelectionList(class_310 client, int width, int height, int y, int bottom, int itemHeight)
	{
		this.minecraft = client;
		this.width = width;
		this.y0 = y;
		this.y1 = bottom;
		this.itemHeight = itemHeight;
	}

	protected int addEntry(E entry)
	{
		this.children.add(entry);
		return this.children.size() - 1;
	}

	protected int getRowTop(int index)
	{
		// Example: y0 32, itemHeight 25, scroll 10 puts row 2 at 32 + 4 - 10 + 50 = 76. The scroll
		// is cut to a whole pixel.
		return this.y0 + 4 - (int)this.scrollAmount + index * this.itemHeight;
	}

	@Nullable
	protected E getEntryAtPosition(double mouseX, double mouseY)
	{
		// Inverse of getRowTop. floor makes a point above row 0 give a negative index, which the
		// bounds test rejects, as it also rejects points outside the list area.
		int index = (int)Math.floor((mouseY - this.getRowTop(0)) / this.itemHeight);
		return this.method_25405(mouseX, mouseY) && index >= 0 && index < this.children.size() ? this.children.get(index) : null;
	}

	private void scroll(double amount)
	{
		// The largest scroll is the content height (rows plus 4 px at each end) minus the visible
		// height. When the content fits, max is negative and Math.max pins the scroll at 0.
		// Example: 10 rows of 20 px, y0 32, y1 200 gives max = 208 - 168 = 40.
		int max = this.children.size() * this.itemHeight + 8 - (this.y1 - this.y0);
		this.scrollAmount = Math.max(0, Math.min(max, this.scrollAmount + amount));
	}

	/**
	 * Scrolls just far enough that the entry's whole row lies in the list.
	 */
	protected void ensureVisible(E entry)
	{
		int top = this.getRowTop(this.children.indexOf(entry));
		// A row starting above y0 + 4 gives a negative shift by that gap, a row ending below y1
		// gives a positive shift by the overhang, and a row already inside gives zero. Example: y0
		// 32, y1 200, itemHeight 20, top 190 gives 0 + 10, so the view scrolls 10 down.
		this.scroll(Math.min(0, top - this.y0 - 4) + Math.max(0, top + this.itemHeight - this.y1));
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta)
	{
		// Hover is refreshed each frame before drawing, so both method_37018 and the hovered flag
		// handed to entries use the latest mouse position.
		this.hovered = this.getEntryAtPosition(mouseX, mouseY);

		for (int i = 0; i < this.children.size(); i++)
		{
			int top = this.getRowTop(i);

			// Rows wholly outside y0..y1 are skipped; rows that are only partly inside are still
			// drawn in full.
			if (top + this.itemHeight > this.y0 && top < this.y1)
			{
				// Entries get the full list width from x 0 and a height 4 px short of itemHeight,
				// which leaves a gap between rows.
				this.children.get(i).method_25343(matrices, i, top, 0, this.width, this.itemHeight - 4, mouseX, mouseY, this.children.get(i) == this.hovered, delta);
			}
		}
	}

	public boolean method_25405(double mouseX, double mouseY)
	{
		return mouseY >= this.y0 && mouseY < this.y1 && mouseX >= 0 && mouseX < this.width;
	}

	/**
	 * Only the entry under the mouse is asked; if it takes the click it gets the focus.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button)
	{
		E entry = this.getEntryAtPosition(mouseX, mouseY);

		if (entry != null && entry.method_25402(mouseX, mouseY, button))
		{
			this.method_25395(entry);
			return true;
		}

		return false;
	}

	public boolean method_25401(double mouseX, double mouseY, double amount)
	{
		// Each unit of amount moves half a row; a positive amount lowers the offset. The event is
		// always reported as handled.
		this.scroll(-amount * this.itemHeight / 2.0D);
		return true;
	}

	/**
	 * Moves the focus to the next (or previous) entry; moving past either end leaves the list.
	 */
	public boolean method_25407(boolean lookForwards)
	{
		// With no focus, going backwards starts at the last entry. Going forwards, indexOf(null)
		// gives -1, so it starts at entry 0. An index off either end clears the focus and returns
		// false, which lets focus leave the list.
		int index = this.focused == null && !lookForwards ? this.children.size() - 1 : this.children.indexOf(this.focused) + (lookForwards ? 1 : -1);
		this.focused = index >= 0 && index < this.children.size() ? this.children.get(index) : null;
		return this.focused != null;
	}

	public class_6379.class_6380 method_37018()
	{
		return this.hovered != null ? class_6379.class_6380.field_33785 : class_6379.class_6380.field_33784;
	}

	protected void narrateListElementPosition(class_6382 output, E entry)
	{
		// The position is narrated only with two or more entries, as a 1-based index and the
		// total.
		if (this.children.size() > 1)
		{
			output.method_37034(class_6381.field_33789, class_2561.method_43469("narrator.position.list", this.children.indexOf(entry) + 1, this.children.size()));
		}
	}

	@Nullable
	public E getFocused()
	{
		return this.focused;
	}

	@Nullable
	public E getHovered()
	{
		return this.hovered;
	}

	public List<E> method_25396()
	{
		return this.children;
	}

	public boolean method_25397()
	{
		return this.dragging;
	}

	public void method_25398(boolean dragging)
	{
		this.dragging = dragging;
	}

	public class_364 method_25399()
	{
		return this.focused;
	}

	@SuppressWarnings("unchecked")
	public void method_25395(@Nullable class_364 focused)
	{
		// Whatever is passed is cast to E unchecked; within this class only entries under the
		// mouse are passed here.
		this.focused = (E)focused;
	}

	public abstract static class LegacyEntry<E extends LegacyEntry<E>> implements class_364
	{
		public abstract void method_25343(class_4587 matrices, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float delta);
	}
}

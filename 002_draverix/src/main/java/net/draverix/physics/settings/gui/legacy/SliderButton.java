package net.draverix.physics.settings.gui.legacy;

import java.util.List;

import net.minecraft.class_315;
import net.minecraft.class_4892;
import net.minecraft.class_5481;
import net.minecraft.class_5499;

/**
 * A slider tied to a ProgressOption. The constructor places the handle with toPct of the option's
 * current value, then sets its label. Each change converts field_22753 back with toValue, stores
 * it in the options object and calls method_1640 on it. The tooltip list is kept as given.
 */
public class SliderButton extends class_4892 implements class_5499
{
	private final ProgressOption option;
	private final List<class_5481> tooltip;

	public SliderButton(class_315 options, int x, int y, int width, int height, ProgressOption option, List<class_5481> tooltip)
	{
		super(options, x, y, width, height, (float)option.toPct(option.get(options)));
		this.option = option;
		this.tooltip = tooltip;
		this.method_25346();
	}

	protected void method_25344()
	{
		this.option.set(this.field_22738, this.option.toValue(field_22753));
		this.field_22738.method_1640();
	}

	protected void method_25346()
	{
		this.method_25355(this.option.getMessage(this.field_22738));
	}

	public List<class_5481> method_31047()
	{
		return tooltip;
	}
}

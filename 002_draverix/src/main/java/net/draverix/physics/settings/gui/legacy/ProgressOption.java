/*
 * Numeric option shown as a slider. The slider works in a 0..1 fraction and converts through toPct
 * and toValue. get, set and getMessage forward to the functions given at construction. Both
 * conversions pass the value through clamp, which snaps it to the step grid and then bounds it to
 * the range.
 */
package net.draverix.physics.settings.gui.legacy;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_5481;

/**
 * Option edited by a SliderButton; values lie in [minValue, maxValue], snapped to multiples of steps.
 */
public class ProgressOption extends LegacyOption
{
	protected final float steps;
	protected final double minValue, maxValue;
	private final Function<class_315, Double> getter;
	private final BiConsumer<class_315, Double> setter;
	private final BiFunction<class_315, ProgressOption, class_2561> toString;
	private final Function<class_310, List<class_5481>> tooltipSupplier;

	public ProgressOption(String caption, double minValue, double maxValue, float steps, Function<class_315, Double> getter, BiConsumer<class_315, Double> setter, BiFunction<class_315, ProgressOption, class_2561> toString, Function<class_310, List<class_5481>> tooltipSupplier)
	{
		super(caption);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.steps = steps;
		this.getter = getter;
		this.setter = setter;
		this.toString = toString;
		this.tooltipSupplier = tooltipSupplier;
	}

	public class_339 createButton(class_315 options, int x, int y, int width)
	{
		return new SliderButton(options, x, y, width, 20, this, this.tooltipSupplier.apply(class_310.method_1551()));
	}

	public double toPct(double value)
	{
		// Example: range 0..10, steps 0.5: value 3.3 snaps to 3.5, which gives 0.35.
		return (this.clamp(value) - this.minValue) / (this.maxValue - this.minValue);
	}

	public double toValue(double pct)
	{
		// The fraction is held to [0, 1] before method_16436 maps it onto the range, and the
		// result is then snapped and bounded like any other value.
		return this.clamp(class_3532.method_16436(Math.min(1.0D, Math.max(0.0D, pct)), this.minValue, this.maxValue));
	}

	private double clamp(double value)
	{
		// The grid is made of multiples of steps counted from zero, not from minValue. Steps of 0
		// or less turn snapping off. Bounding follows snapping, so a snapped value outside the
		// range is cut back: with range 1..10 and steps 3, the value 1 rounds to 0 and then
		// becomes 1.
		value = this.steps > 0.0F ? this.steps * Math.round(value / this.steps) : value;
		return Math.min(this.maxValue, Math.max(this.minValue, value));
	}

	public double get(class_315 options)
	{
		return this.getter.apply(options);
	}

	public void set(class_315 options, double value)
	{
		this.setter.accept(options, value);
	}

	public class_2561 getMessage(class_315 options)
	{
		return this.toString.apply(options, this);
	}
}

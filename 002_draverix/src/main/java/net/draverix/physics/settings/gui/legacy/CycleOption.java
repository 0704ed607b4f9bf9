/*
 * Option that steps a value held outside the button. Each press reads the current value through
 * getter, hands next(value) to setter, calls method_1640 on the options and rebuilds the label
 * from getter. Only the boolean form is built here, through createOnOff, whose next negates the
 * value. A tooltip factory can be set before createButton, which resolves it once for each button.
 */
package net.draverix.physics.settings.gui.legacy;

import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_5481;
import net.minecraft.class_5499;

/**
 * Option whose button steps to the next value on each press, labelled "Caption: VALUE".
 */
public class CycleOption<T> extends LegacyOption
{
	private final UnaryOperator<T> next;
	private final Function<T, class_2561> valueName;
	private final Function<class_315, T> getter;
	private final OptionSetter<T> setter;
	/**
	 * The default supplier returns null for every value, so a button shows no tooltip until
	 * setTooltip replaces this.
	 */
	private Function<class_310, TooltipSupplier<T>> tooltip = (minecraft) -> (value) -> null;

	private CycleOption(String caption, UnaryOperator<T> next, Function<T, class_2561> valueName, Function<class_315, T> getter, OptionSetter<T> setter)
	{
		super(caption);
		this.next = next;
		this.valueName = valueName;
		this.getter = getter;
		this.setter = setter;
	}

	public static CycleOption<Boolean> createOnOff(String caption, Function<class_315, Boolean> getter, OptionSetter<Boolean> setter)
	{
		// Labels come from class_5244.field_24332 for true and field_24333 for false.
		return new CycleOption<>(caption, (value) -> !value, (value) -> value ? class_5244.field_24332 : class_5244.field_24333, getter, setter);
	}

	public CycleOption<T> setTooltip(Function<class_310, TooltipSupplier<T>> tooltip)
	{
		this.tooltip = tooltip;
		return this;
	}

	private class_2561 getMessage(class_315 options)
	{
		return class_2561.method_43470(this.caption + ": " + this.valueName.apply(this.getter.apply(options)).getString());
	}

	public class_339 createButton(class_315 options, int x, int y, int width)
	{
		// The tooltip factory is applied once, when the button is made; a later setTooltip does
		// not reach buttons already created.
		TooltipSupplier<T> supplier = this.tooltip.apply(class_310.method_1551());

		class CycleButton extends class_4185 implements class_5499
		{
			CycleButton()
			{
				super(x, y, width, 20, getMessage(options), (button) -> {
					// The new value is derived from the getter's current value rather than from a
					// copy kept in the button, so changes made elsewhere are stepped from.
					setter.accept(options, CycleOption.this, next.apply(getter.apply(options)));
					options.method_1640();
					button.method_25355(getMessage(options));
				});
			}

			public List<class_5481> method_31047()
			{
				// The tooltip follows whatever value is current at the moment it is asked for.
				return supplier.apply(getter.apply(options));
			}
		}

		return new CycleButton();
	}

	public interface OptionSetter<T>
	{
		void accept(class_315 options, CycleOption<T> option, T value);
	}

	public interface TooltipSupplier<T>
	{
		List<class_5481> apply(T value);
	}
}

/*
 * A legacy option shown as a 20-pixel-high text field. The field starts with the stored value, or
 * shows a grey "<name>" hint when there is none. Every edit goes to the consumer, and the hint
 * comes back whenever the field is cleared.
 */
package net.draverix.physics.settings.gui;

import java.util.function.Consumer;

import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_342;

public class TextOption extends LegacyOption {

    private String name;
    private String value;
    private Consumer<String> consumer;

    public TextOption(String name, String value, Consumer<String> consumer) {
	    super(name);
	    this.name = name;
	    this.value = value;
	    this.consumer = consumer;
    }

    @Override
    public class_339 createButton(class_315 options, int x, int y, int width) {
        class_342 textField = new class_342(class_310.method_1551().field_1772, x, y, width, 20, class_2561.method_43470(value));
        // A null or empty value leaves the field blank and shows the "<name>" hint instead.
        if (value != null && !value.isEmpty()) {
            textField.method_1852(value);
        } else {
            textField.method_1887("<"+name+">");
        }
        // The hint is cleared while there is text so it doesn't overlap the typed value. An empty
        // string is still passed to the consumer.
        textField.method_1863(changedText -> {
            if (changedText.isEmpty()) {
                textField.method_1887("<"+name+">");
            } else {
                textField.method_1887("");
            }
            consumer.accept(changedText);
        });
        return textField;
    }

}

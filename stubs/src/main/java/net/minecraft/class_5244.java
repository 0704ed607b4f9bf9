// Stand-in for the game's ScreenTexts.
package net.minecraft;

/**
 * Literal English, where the game's texts are translatable.
 */
public class class_5244 {
    public static final class_2561 field_24332 = class_2561.method_43470("ON");
    public static final class_2561 field_24333 = class_2561.method_43470("OFF");
    public static final class_2561 field_24334 = class_2561.method_43470("Done");
    public static final class_2561 field_24336 = class_2561.method_43470("Yes");
    public static final class_2561 field_24337 = class_2561.method_43470("No");
}

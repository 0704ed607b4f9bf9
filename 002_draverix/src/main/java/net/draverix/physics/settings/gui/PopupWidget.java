/*
 * A modal yes/no popup laid over a screen. create adds a full-screen translucent background and
 * two buttons through the caller's creator, then moves all three to the front of the screen's
 * child list. Both buttons share one handler type, which removes all three widgets through the
 * caller's remover and then reports YES or NO to the callback. The background returns true for
 * every click, so clicks that reach it don't pass through to the screen beneath.
 */
package net.draverix.physics.settings.gui;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_6382;

public class PopupWidget extends class_339 {

    private String title;

    public PopupWidget(String title, int x, int y, int width, int height, class_2561 component) {
        super(x, y, width, height, component);
	    this.title = title;
    }

    @Override
    public void method_25394(class_4587 transformation, int mouseX, int mouseY, float partialTick) {
	// The fill takes corner points, so with the widget at 0,0 as create builds it, this covers the
	// whole screen. The colour 0xBF000000 is black at alpha 0xBF.
	method_25294(transformation, field_22760, field_22761, field_22758, field_22759, 0xBF000000);
	
	// The pose is pushed and moved 600 forward in z so the title draws above other widgets.
	transformation.method_22903();
	transformation.method_22904(0, 0, 600);
	// The title is centred horizontally, 25 pixels above the vertical middle, and the buttons sit
	// 5 below the middle.
	method_25300(transformation, class_310.method_1551().field_1772, this.title, field_22758 / 2, field_22759 / 2 - 25, 0xFFFFFF);
	transformation.method_22909();
    }

    @Override
    public void method_37020(class_6382 narrationElementOutput) {
	
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
	    // Claims every click that reaches it, which blocks the widgets underneath.
	    return true;
    }

    /**
     * After reinsertion at index 0, the child order starts yes, no, background. Screens pass a
     * click to their children in list order, so the buttons see clicks before the background
     * swallows them.
     */
    public static void create(String title, class_437 screen, WidgetCreator creator, WidgetRemover remover, PopupCallback callback) {
	    // Their widget references are filled in after creation, because each button needs its
	    // handler at construction.
	    PopupPress yesPress = new PopupPress(remover, callback, PopupResponse.YES);
	    PopupPress noPress = new PopupPress(remover, callback, PopupResponse.NO);
        class_339 backgroundWidget;
        // The background takes the screen's width and height at creation time.
        creator.addWidget(backgroundWidget = new PopupWidget(title, 0, 0, screen.field_22789, screen.field_22790, class_2561.method_43470("")));
        class_339 noButton;
        // The left button answers NO and the right one answers YES.
        creator.addWidget(noButton = new class_4185(screen.field_22789 / 2 - 90, screen.field_22790 / 2 + 5, 80, 20, class_5244.field_24337, noPress));
        class_339 yesButton;
        creator.addWidget(yesButton = new class_4185(screen.field_22789 / 2 + 10, screen.field_22790 / 2 + 5, 80, 20, class_5244.field_24336, yesPress));
        // The widgets are removed before being reinserted, so no child appears twice in the list.
        screen.field_22786.remove(backgroundWidget);
        screen.field_22786.remove(noButton);
        screen.field_22786.remove(yesButton);
        screen.field_22786.add(0, backgroundWidget);
        screen.field_22786.add(0, noButton);
        screen.field_22786.add(0, yesButton);
        // Both handlers need all three references so either button can close the whole popup.
        yesPress.background = backgroundWidget;
        yesPress.noButton = noButton;
        yesPress.yesButton = yesButton;

        noPress.background = backgroundWidget;
        noPress.noButton = noButton;
        noPress.yesButton = yesButton;
    }

    private static class PopupPress implements class_4185.class_4241 {

        public class_339 background;
        public class_339 noButton;
        public class_339 yesButton;
	    private WidgetRemover remover;
	    private PopupCallback callback;
	    private PopupResponse response;

        public PopupPress(WidgetRemover remover, PopupCallback callback, PopupResponse response) {
            this.remover = remover;
            this.callback = callback;
            this.response = response;
        }

        @Override
        public void onPress(class_4185 button) {
            // All three widgets are removed before the callback runs, so the callback is free to
            // open another popup.
            remover.removeWidget(background);
            remover.removeWidget(noButton);
            remover.removeWidget(yesButton);
            callback.popupClosed(response);
        }
    }

    /**
     * Callers supply these hooks to add and remove widgets on their screen.
     */
    public interface WidgetCreator{
        public void addWidget(class_339 widget);
    }

    public interface WidgetRemover{
        public void removeWidget(class_339 widget);
    }

    public interface PopupCallback{
        public void popupClosed(PopupResponse response);
    }

    public enum PopupResponse {
        YES, NO
    }

}

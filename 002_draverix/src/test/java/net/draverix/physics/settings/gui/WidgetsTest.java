/*
 * Exercises the option widgets through the buttons they create, a popup placed over a screen
 * button, and a legacy options list's keyboard focus, scrolling and narration. A shared calls list
 * records every callback in order, so each test can compare the whole sequence.
 */
package net.draverix.physics.settings.gui;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.draverix.physics.settings.gui.PopupWidget.PopupResponse;
import net.draverix.physics.settings.gui.legacy.LegacyOptionsList;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WidgetsTest {
    final List<String> calls = new ArrayList<>();

    @Test
    void optionWidgets() {
        class_342 field = (class_342) new TextOption("Name", "", calls::add).createButton(CLIENT.field_1690, 0, 0, 100);
        // Typing reports "ab" through the callback, and the suggestion stays empty while there is
        // text.
        field.method_1867("ab");
        assertEquals("", field.suggestion);
        // After this call the callback receives an empty string and the suggestion shows the
        // option name in angle brackets.
        field.method_1878(2);
        assertEquals("<Name>", field.suggestion);
        class_339 button = new ButtonOption("Go", b -> calls.add("go")).createButton(CLIENT.field_1690, 0, 0, 100);
        assertTrue(button.method_25402(5, 5, 0));
        assertEquals(List.of("ab", "", "go"), calls);
        assertEquals("Text", new LabelOption("Text").createButton(CLIENT.field_1690, 0, 0, 100).method_25369().getString());
        // The edit and remove buttons use fixed textures in the physicsmod namespace.
        assertEquals("physicsmod:textures/gui/edit.png", new EditButton(0, 0, 20, 20, button.method_25369(), null).texture.toString());
        assertEquals("physicsmod:textures/gui/remove.png", new RemoveButton(0, 0, 20, 20, button.method_25369(), null).texture.toString());
        class_437 screen = screen("Title");
        CLIENT.method_1507(screen);
        // The title widget does not take clicks.
        assertFalse(new TitleWidget(screen).method_25402(10, 10, 0));
    }

    @Test
    void popupTakesClicksFirstAndClosesBeforeAnswering() {
        class_437 screen = screen("Popup");
        CLIENT.method_1507(screen);
        // A full-width button under the popup would record "under" if a click got through to it.
        screen.field_22786.add(new ButtonOption("Under", b -> calls.add("under")).createButton(CLIENT.field_1690, 0, 0, CLIENT.width));
        for (String answer : List.of("Yes", "No")) {
            // The callback records the response together with the screen's widget count, which is
            // 1 when the popup removed itself before answering.
            PopupWidget.create("Sure?", screen, screen.field_22786::add, screen.field_22786::remove, response -> calls.add(response + " " + screen.field_22786.size()));
            // The popup takes this click at (5, 5), over the Under button.
            assertTrue(screen.method_25402(5, 5, 0));
            assertTrue(click(answer));
        }
        // There is no "under" entry, because the popup took both clicks.
        assertEquals(List.of(PopupResponse.YES + " 1", PopupResponse.NO + " 1"), calls);
    }

    @Test
    void optionsListFocusAndNarration() {
        // A top of 32, a bottom of 82 and 25-pixel rows leave room for two rows, so five rows need
        // scrolling.
        LegacyOptionsList list = new LegacyOptionsList(CLIENT, 400, 240, 32, 82, 25);
        for (int i = 0; i < 5; i++) list.addBig(new ButtonOption("Row " + i, b -> {}));
        // Five forward focus moves reach the last of the five rows.
        for (int i = 0; i < 5; i++) assertTrue(list.method_25407(true));
        assertEquals(class_6379.class_6380.field_33786, list.method_37018());
        // Drawing scrolls the list so the focused last row fits between 32 and 82.
        list.method_25394(new class_4587(), -1, -1, 0);
        class_339 last = (class_339) list.getFocused().method_25396().get(0);
        assertTrue(last.field_22761 >= 32 && last.field_22761 + 25 <= 82);
        list.method_25394(new class_4587(), 200, last.field_22761 + 5, 0);
        list.method_37020(new class_6382() {
            public void method_37034(class_6381 part, class_2561 text) { calls.add(part + " " + text.getString()); }
            public class_6382 method_37031() { return this; }
        });
        // Narration gives the row label, its position 5 of 5 and the usage hint.
        assertEquals(List.of("field_33788 Row 4", "field_33789 narrator.position.list 5 5", "field_33791 narration.component_list.usage"), calls);
        // A further forward move past the last row fails.
        assertFalse(list.method_25407(true));
    }
}

/*
 * Lets the player pick one id from a fixed set by typing. method_25426 builds a text field that
 * calls filter on every change. filter removes the previous result buttons and adds one button per
 * matching id, top to bottom. Pressing a result passes the id's string to the consumer given by
 * the subclass and then closes to the parent screen. Done closes without picking anything.
 */
package net.draverix.physics.settings.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

/**
 * A search field and a button for each registry id containing its text (as many as fit); pressing
 * one hands the id on and returns to the parent.
 */
public class SearchScreen extends class_437 {

    private final class_437 parent;
    private final Set<class_2960> ids;
    private final Consumer<String> picked;
    /**
     * Buttons for the current matches, kept so that the next filter can take them off the screen
     * before it adds new ones.
     */
    private final List<class_4185> results = new ArrayList<>();

    protected SearchScreen(class_437 parent, String title, Set<class_2960> ids, Consumer<String> picked) {
        super(class_2561.method_43470(title));
        this.parent = parent;
        this.ids = ids;
        this.picked = picked;
    }

    @Override
    protected void method_25426() {
        class_342 search = new class_342(this.field_22793, this.field_22789 / 2 - 100, 30, 200, 20, class_2561.method_43470("Search"));
        search.method_1863(this::filter);
        this.method_37063(search);
        this.method_20085(search);
        // Fills the list once with empty text, which every id contains, so ids show (as space
        // allows) before any typing.
        this.filter("");
        this.method_37063(new class_4185(this.field_22789 / 2 - 50, this.field_22790 - 27, 100, 20, class_5244.field_24334, (button) -> this.method_25419()));
    }

    private void filter(String text) {
        results.forEach(this::method_37066);
        results.clear();
        int y = 55;
        for (class_2960 id : ids) {
            // Matching is a case-sensitive substring test on the full id string. A row is added
            // only while its bottom, y + 20, stays at least 32 px above the screen bottom, which
            // leaves room for Done. Later matches are skipped, but the loop still visits every id.
            // Example: height 240 allows rows at 55, 77, ..., 187 (bottom 207 ≤ 208), which is
            // seven rows.
            if (id.toString().contains(text) && y + 20 <= this.field_22790 - 32) {
                results.add(this.method_37063(new class_4185(this.field_22789 / 2 - 100, y, 200, 20, class_2561.method_43470(id.toString()), (button) -> {
                    picked.accept(id.toString());
                    this.method_25419();
                })));
                y += 22;
            }
        }
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        // Background first, then the title, then super draws the widgets, so the buttons lie on
        // top.
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}

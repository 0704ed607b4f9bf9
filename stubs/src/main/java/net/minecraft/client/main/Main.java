// Stand-in for the game's main: does the host's part of a start with the loader and no more:
// registers the game's content, runs the client entrypoints, joins a world with a player, runs frames, opens the mods' ModMenu screens.
package net.minecraft.client.main;

import java.util.Set;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;

public class Main {
    public static void main(String[] args) throws ClassNotFoundException {
        FabricLoader loader = FabricLoader.getInstance();
        System.out.println("[game] mods loaded: " + loader.loadedMods);
        // the game's bootstrap: blocks and entity types register as their classes load
        for (Class<?> content : new Class<?>[] {class_2246.class, class_1299.class}) Class.forName(content.getName());
        System.out.println("[game] registered " + class_2378.field_11146.method_10235().size() + " blocks, " + class_2378.field_11145.method_10235().size() + " entity types");
        class_310 client = class_310.method_1551();
        for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
            System.out.println("[game] client entrypoint ran: " + entrypoint.getClass().getName());
        }
        // The game's main joins no world itself; here a join packet goes straight to the handler.
        client.method_1562().onGameJoin(new class_2678(Set.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181), class_1937.field_25179));
        System.out.println("[game] joined " + client.field_1687.method_27983() + " as player " + client.field_1724.method_5628());
        // The first argument is a frame count here, where the game's main parses named options.
        int frames = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        for (int i = 0; i < frames; i++) {
            client.render(true);
        }
        System.out.println("[game] frames rendered: " + client.frames);
        for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            client.method_1507(screen);
            StringBuilder widgets = new StringBuilder();
            for (class_364 child : screen.field_22786) {
                if (child instanceof class_339 widget) widgets.append(" [").append(widget.method_25369().getString()).append(widget.field_22763 ? "]" : " (inactive)]");
            }
            System.out.println("[game] opened screen \"" + screen.method_25440().getString() + "\":" + widgets);
        }
        System.out.println("[game] mixins applied to: " + MixinAgent.TRANSFORMED);
    }
}

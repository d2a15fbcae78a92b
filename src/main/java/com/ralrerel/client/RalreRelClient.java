/*
 * Registers a toggle key binding when the client starts and, at the end of every client tick,
 * sends an empty toggle-area payload to the server for each press recorded since the last tick, if
 * a local player exists.
 */
package com.ralrerel.client;

import com.ralrerel.RalreRelNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class RalreRelClient implements ClientModInitializer {
    private static class_304 toggleAreaKey;

    @Override
    public void onInitializeClient() {
        toggleAreaKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.ralrerel.toggle_area",
                82,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // Looping instead of checking once uses up every queued press, so two presses in one
            // tick send two payloads, while presses made with no player present are used up and
            // dropped.
            while (toggleAreaKey.method_1436()) {
                if (client.field_1724 != null) {
                    ClientPlayNetworking.send(new RalreRelNetworking.ToggleAreaPayload());
                }
            }
        });
    }
}

/*
 * Handles the client-to-server toggle_area packet that flips a player's area mode in GodToolMode.
 * The empty payload type is registered with its codec, then a global receiver defers its work
 * through the server's execute, checks both hands for a god pickaxe, shovel, hoe or axe, and
 * either refuses with a message or toggles and reports the new state.
 */
package com.ralrerel;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class RalreRelNetworking {

    public static final class_8710.class_9154<ToggleAreaPayload> TOGGLE_AREA_TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("ralrerel", "toggle_area"));

    private RalreRelNetworking() {}

    public static void register() {
        // The payload type is registered before the receiver that handles it.
        PayloadTypeRegistry.playC2S().register(TOGGLE_AREA_TYPE, ToggleAreaPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(TOGGLE_AREA_TYPE, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                class_1799 mainHand = player.method_6047();
                class_1799 offHand = player.method_6079();
                // Either hand counts; a sword, mace or spear alone does not allow the toggle.
                boolean hasGodTool = mainHand.method_31574(RalreRelItems.GOD_PICKAXE)
                        || mainHand.method_31574(RalreRelItems.GOD_SHOVEL)
                        || mainHand.method_31574(RalreRelItems.GOD_HOE)
                        || mainHand.method_31574(RalreRelItems.GOD_AXE)
                        || offHand.method_31574(RalreRelItems.GOD_PICKAXE)
                        || offHand.method_31574(RalreRelItems.GOD_SHOVEL)
                        || offHand.method_31574(RalreRelItems.GOD_HOE)
                        || offHand.method_31574(RalreRelItems.GOD_AXE);
                if (!hasGodTool) {
                    player.method_7353(class_2561.method_43471("message.ralrerel.need_god_tool"), true);
                    return;
                }
                // toggle returns the new state, which picks the on or off message; the mode stays
                // stored per UUID after the tool is put away, and the break listeners check the
                // held tool separately.
                boolean enabled = GodToolMode.toggle(player.method_5667());
                player.method_7353(class_2561.method_43471(enabled ? "message.ralrerel.area_on" : "message.ralrerel.area_off"), true);
            });
        });
    }

    public record ToggleAreaPayload() implements class_8710 {
        /**
         * The payload has no fields, so the codec always yields this one shared instance.
         */
        public static final class_9139<class_9129, ToggleAreaPayload> CODEC = class_9139.method_56431(new ToggleAreaPayload());

        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TOGGLE_AREA_TYPE;
        }
    }
}

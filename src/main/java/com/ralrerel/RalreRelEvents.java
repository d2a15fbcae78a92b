/*
 * Hooks server-side game events to give the god tools and armor their extra behaviour. Block-break
 * listeners run tree felling for the god axe before the break and 5x5x5 area mining for the god
 * pickaxe and shovel after it, both only while GodToolMode has the player's area mode on. The
 * per-player BREAKING_AREA set is shared by the listeners and the area helpers: each helper adds
 * the player before its loop and removes them in a finally block, and both listeners return early
 * while the entry exists. A damage listener strikes back at attackers of players wearing god
 * armor, and a per-tick pass empties anvil outputs that hold god items.
 */
package com.ralrerel;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public final class RalreRelEvents {

    /**
     * Player UUIDs currently inside breakArea, tillArea or chopTree. If the breaks those helpers
     * issue reach the block-break listeners again, this entry makes the listeners return at once
     * instead of starting another area or tree for each broken block.
     */
    private static final Set<UUID> BREAKING_AREA = new HashSet<>();

    private RalreRelEvents() {}

    public static void register() {
        // Every path returns true, so this listener never cancels a break; its only effect is the
        // tree felling.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) return true;
            if (BREAKING_AREA.contains(player.method_5667())) return true;

            class_1799 tool = player.method_6047();

            // Тимбер: божьим топором срубаем дерево целиком
            if (tool.method_31574(RalreRelItems.GOD_AXE) && state.method_26164(class_3481.field_15475)) {
                if (GodToolMode.isAreaEnabled(player.method_5667())) {
                    // collectLogs starts at pos itself, so the log being broken is part of the
                    // felled set.
                    chopTree((class_3218) world, serverPlayer, pos);
                }
                return true;
            }

            return true;
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) return;
            if (BREAKING_AREA.contains(player.method_5667())) return;

            class_1799 tool = player.method_6047();
            // Area mode is checked before the tool, so with it off neither the pickaxe nor the
            // shovel does anything beyond the single break.
            if (!GodToolMode.isAreaEnabled(player.method_5667())) return;

            // Кирка/лопата — куб 5x5x5 (радиус 2)
            if (tool.method_31574(RalreRelItems.GOD_PICKAXE) || tool.method_31574(RalreRelItems.GOD_SHOVEL)) {
                // Radius 2 gives offsets -2..2 on each axis: 5 × 5 × 5 = 125 positions, the center
                // included.
                breakArea((class_3218) world, serverPlayer, pos, 2);
            }

        });

        // Поджог и урон атакующему
        ServerLivingEntityEvents.AFTER_DAMAGE.register(RalreRelEvents::onAfterDamage);

        // Запрет улучшения в наковальне
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs at the end of every server tick, so a result that reappears after an input
            // change is cleared again within one tick.
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1703 menu = player.field_7512;
                if (menu instanceof class_1706 anvil) {
                    // Index 2 is the slot this code treats as the anvil's result; a null slot is
                    // skipped.
                    class_1735 resultSlot = anvil.method_7611(2);
                    if (resultSlot != null) {
                        class_1799 out = resultSlot.method_7677();
                        // kindOf returns something other than OTHER for exactly the eleven
                        // registered god items, so any of them in this slot is replaced by
                        // class_1799.field_8037.
                        if (!out.method_7960() && RalreRelItems.kindOf(out.method_7909()) != GodEnchantHelper.GodItemKind.OTHER) {
                            resultSlot.method_7673(class_1799.field_8037);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only a class_1657 defender that passes the level check, hit by a source whose method_5529
     * yields a class_1309, can strike back.
     */
    private static void onAfterDamage(class_1309 entity, class_1282 source, float amount, float originalAmount, boolean blocked) {
        if (!(entity instanceof class_1657 defender) || defender.method_73183().method_8608()) return;
        if (!(source.method_5529() instanceof class_1309 attacker)) return;

        int fireThornsLevel = 0;
        // One god armor piece in any slot that passes method_46643 sets the level to 4 and ends
        // the scan; isWearingFullSet is not used here.
        for (class_1304 slot : class_1304.values()) {
            if (!slot.method_46643()) continue;
            class_1799 armor = defender.method_6118(slot);
            if (RalreRelItems.isGodArmorPiece(armor.method_7909())) {
                fireThornsLevel = 4;  // "Запал IV"
                break;
            }
        }
        if (fireThornsLevel <= 0) return;

        // With level 4 the threshold is 0.125 × 4 = 0.5, and the response is skipped whenever the
        // defender's random draw exceeds it; level 0 already returned above.
        float chance = 0.125F * fireThornsLevel;
        if (defender.method_59922().method_43057() > chance) return;

        attacker.method_5639(6.0F); // поджигаем атакующего
        // Besides the fire, the attacker takes 6.0 damage from a source built from the defender's
        // level.
        attacker.method_64419(defender.method_73183().method_48963().method_48813(), 6.0F);
    }

    /**
     * Breaks every position in a cube of side 2*radius+1 around center, skipping air, unbreakable
     * blocks and blocks the held tool is not suited to. The finally block removes the guard entry
     * even if a break throws.
     */
    private static void breakArea(class_3218 level, class_3222 player, class_2338 center, int radius) {
        // The guard entry goes in before the first break, so every event raised inside the loop is
        // ignored.
        BREAKING_AREA.add(player.method_5667());
        try {
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        class_2338 target = center.method_10069(x, y, z);
                        class_2680 targetState = level.method_8320(target);
                        // The held stack is read again for every target, so the suitability test
                        // follows whatever the player holds at that moment.
                        if (targetState.method_26215() || targetState.method_26214(level, target) < 0
                                || !player.method_6047().method_7951(targetState)) continue;
                        level.method_8651(target, true, player);
                    }
                }
            }
        } finally {
            BREAKING_AREA.remove(player.method_5667());
        }
    }

    /**
     * Works on a flat square at the center's height, (2r+1)² positions, e.g. 25 for radius 2, each
     * paired with the block directly above it.
     */
    private static void tillArea(class_3218 level, class_3222 player, class_2338 center, int radius) {
        BREAKING_AREA.add(player.method_5667());
        try {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 target = center.method_10069(x, 0, z);
                    class_2338 above = target.method_10084();

                    class_2680 targetState = level.method_8320(target);
                    class_2680 aboveState = level.method_8320(above);

                    // Превращаем траву / землю → пашня
                    if (targetState.method_27852(class_2246.field_10566) ||
                            targetState.method_27852(class_2246.field_10219) ||
                            targetState.method_27852(class_2246.field_10253) ||
                            targetState.method_27852(class_2246.field_10520)) {
                        // Only the four listed block types are replaced; anything else at this
                        // height is left as it is.
                        level.method_8652(target, class_2246.field_10362.method_9564(), 3);
                    }

                    // Ломаем растения выше почвы (цветы, трава, кусты, ростки)
                    if (aboveState.method_27852(class_2246.field_10479) ||
                            aboveState.method_27852(class_2246.field_10214) ||
                            aboveState.method_27852(class_2246.field_10112) ||
                            aboveState.method_27852(class_2246.field_10313) ||
                            aboveState.method_27852(class_2246.field_16999) ||
                            aboveState.method_27852(class_2246.field_10251) ||
                            aboveState.method_27852(class_2246.field_10559) ||
                            aboveState.method_27852(class_2246.field_22121) ||
                            aboveState.method_27852(class_2246.field_22114) ||
                            aboveState.method_27852(class_2246.field_22125) ||
                            aboveState.method_27852(class_2246.field_22116)) {
                        // The block above is broken whether or not the block below was converted.
                        level.method_8651(above, true, player);
                    }
                }
            }
        } finally {
            BREAKING_AREA.remove(player.method_5667());
        }
    }

    /** Рубит бревна, связанные с блоком (до 256), и до 5 соседних деревьев поблизости */
    private static void chopTree(class_3218 level, class_3222 player, class_2338 start) {
        BREAKING_AREA.add(player.method_5667());
        try {
            // The first tree is capped at 256 positions, and all of them are broken before any
            // neighbour is searched.
            Set<class_2338> firstTree = collectLogs(level, start, 256);
            for (class_2338 logPos : firstTree) {
                level.method_8651(logPos, true, player);
            }
            int extraTrees = 0;
            for (class_2338 around : firstTree) {
                if (extraTrees >= 5) break; // не больше 5 соседних деревьев
                // The box spans -20..+20 in x and z and -5..+15 in y around each log: 41 × 21 × 41
                // = 35,301 positions per log, scanned again for each log until five extra trees
                // are found.
                for (class_2338 candidate : class_2338.method_10097(around.method_10069(-20, -5, -20), around.method_10069(20, 15, 20))) {
                    // Skips positions of the first tree, which were broken above.
                    if (firstTree.contains(candidate)) continue;
                    if (level.method_8320(candidate).method_26164(class_3481.field_15475)) {
                        // Neighbour trees are capped at 128 positions; fewer than 3 means the
                        // candidate is ignored and the scan goes on.
                        Set<class_2338> tree = collectLogs(level, candidate, 128);
                        if (tree.size() >= 3) {
                            for (class_2338 log : tree) {
                                level.method_8651(log, true, player);
                            }
                            extraTrees++;
                            // Leaves the box scan for this log, so each log of the first tree
                            // yields at most one extra tree.
                            break; // одно дерево — один ствол, переходим к следующему
                        }
                    }
                }
            }
        } finally {
            BREAKING_AREA.remove(player.method_5667());
        }
    }

    /**
     * Breadth-first flood fill over the six face neighbours that carry the same block tag as the
     * timber check. The start position is always added, whether or not it is a log itself. The
     * loop stops once result holds max positions, leaving any still-queued ones unvisited.
     */
    private static Set<class_2338> collectLogs(class_3218 level, class_2338 start, int max) {
        Set<class_2338> result = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();
        queue.add(start.method_10062());

        while (!queue.isEmpty() && result.size() < max) {
            class_2338 pos = queue.poll();
            // A position can be queued twice before it is visited, since two neighbours may both
            // see it unvisited; the failed add drops the second copy.
            if (!result.add(pos)) continue;
            for (class_2338 next : new class_2338[]{pos.method_10084(), pos.method_10074(), pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()}) {
                if (level.method_8320(next).method_26164(class_3481.field_15475) && !result.contains(next)) {
                    queue.add(next.method_10062());
                }
            }
        }
        return result;
    }
}

package com.ralrerel;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;

/**
 * Time-based freeze: prevents movement, interaction, attacks and block breaking until the freeze tick elapses.
 */
public final class GodFreeze {
    private GodFreeze() {
    }

    /** Tick at which the freeze ends. (0 = not frozen). */
    public static final AttachmentType<Long> FREEZE_UNTIL =
            AttachmentRegistry.createDefaulted(
                    class_2960.method_60655("ralrerel", "freeze_until"),
                    () -> 0L);

    /**
     * A frozen mob's NoAI flag from before the freeze. It is saved with the mob, so a copy loaded
     * from a save or moved to another dimension while frozen gets the flag back on load.
     */
    private static final AttachmentType<Boolean> PREV_NO_AI =
            AttachmentRegistry.create(class_2960.method_60655("ralrerel", "prev_no_ai"), builder -> builder.persistent(Codec.BOOL));

    /**
     * Both collections are weak-keyed, so entries for entities dropped elsewhere need no
     * explicit removal. Only FROZEN is consulted by isFrozen and tick; FREEZE_UNTIL alone
     * freezes nothing.
     */
    private static final Set<class_1309> FROZEN = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<class_1309, class_243> ANCHOR_POS = new WeakHashMap<>();

    /**
     * Call once only, because each call adds another full set of listeners.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> tick());
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1308 mob && !FROZEN.contains(mob) && mob.hasAttached(PREV_NO_AI)) {
                mob.method_5977(mob.removeAttached(PREV_NO_AI));
            }
        });

        // Block breaking
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, entity) -> !isFrozen(player));

        // Block attacks / interactions
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) ->
                isFrozen(player) ? class_1269.field_5814 : class_1269.field_5811);
        UseItemCallback.EVENT.register((player, world, hand) ->
                isFrozen(player) ? class_1269.field_5814 : class_1269.field_5811);
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) ->
                isFrozen(player) ? class_1269.field_5814 : class_1269.field_5811);
    }

    /**
     * @param target entity to freeze
     * @param ticks freeze duration in ticks (20 ticks = 1 second)
     */
    public static void freeze(class_1309 target, int ticks) {
        if (target.method_73183().method_8608()) return;
        // Example: at tick 1000 with ticks = 60, until is 1060, so the entity counts as frozen
        // through tick 1059.
        long until = target.method_73183().method_75260() + ticks;
        target.setAttached(FREEZE_UNTIL, until);
        // A repeat freeze while already frozen only moves the end tick. The anchor and the stored
        // NoAI value stay from the first call, so the flag from before any freeze is what gets
        // restored.
        if (FROZEN.add(target)) {
            ANCHOR_POS.put(target, target.method_73189());
            if (target instanceof class_1308 mob) {
                mob.setAttached(PREV_NO_AI, mob.method_5987());
                mob.method_5977(true);
            }
        }
    }

    public static boolean isFrozen(class_1309 entity) {
        // Only the server freezes, so the client thread's use and attack callbacks never touch FROZEN.
        if (entity.method_73183().method_8608()) return false;
        // An entity absent from FROZEN returns false whatever end tick its attachment still holds.
        if (!FROZEN.contains(entity)) return false;
        long until = entity.getAttachedOrElse(FREEZE_UNTIL, 0L);
        return until > entity.method_73183().method_75260();
    }

    private static void tick() {
        if (FROZEN.isEmpty()) return;
        Iterator<class_1309> it = FROZEN.iterator();
        while (it.hasNext()) {
            class_1309 entity = it.next();
            long until = entity.getAttachedOrElse(FREEZE_UNTIL, 0L);
            // Entries leave when the entity is removed or the end tick is reached. Removing
            // through the iterator lets the loop continue safely.
            if (entity.method_31481() || until <= entity.method_73183().method_75260()) {
                // Restore NoAI for mobs.
                if (entity instanceof class_1308 mob) {
                    Boolean prevNoAi = mob.removeAttached(PREV_NO_AI);
                    // A mob with no stored value is restored with false.
                    mob.method_5977(prevNoAi != null && prevNoAi);
                }
                ANCHOR_POS.remove(entity);
                it.remove();
                continue;
            }

            // Every tick the velocity is zeroed and the entity is snapped back to the anchor,
            // keeping its current facing. Entities that are not class_1308 get no AI change and
            // are held in place only by this.
            class_243 anchor = ANCHOR_POS.get(entity);
            if (anchor != null) {
                entity.method_18799(class_243.field_1353);
                entity.method_5808(anchor.field_1352, anchor.field_1351, anchor.field_1350, entity.method_36454(), entity.method_36455());
                entity.method_38785();
            }
        }
    }
}

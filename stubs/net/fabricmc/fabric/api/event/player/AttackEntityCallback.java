// Replacement for Fabric API's AttackEntityCallback: the first result that is not PASS.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>(listeners -> (player, world, hand, entity, hitResult) -> listeners.stream()
            .map(l -> l.interact(player, world, hand, entity, hitResult)).filter(r -> r != class_1269.field_5811).findFirst().orElse(class_1269.field_5811));

    /**
     * The hand and hit result are plain objects here, where Fabric API types them as Hand and
     * EntityHitResult.
     */
    class_1269 interact(class_1657 player, class_1937 world, Object hand, class_1297 entity, Object hitResult);
}

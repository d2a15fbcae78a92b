// Stand-in for Minecraft's LivingEntity (host): health, equipment, effects, the item in use.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_2960, class_1293> effects = new LinkedHashMap<>();
    private class_1799 activeItem = class_1799.field_8037;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public void setActiveItem(class_1799 stack) {
        activeItem = stack;
    }

    /** Taking damage lowers health, then fires AFTER_DAMAGE. */
    @Override
    public void method_64419(class_1282 source, float amount) {
        // Health drops by the full amount, with no armor, resistance or floor at zero, and blocked
        // is always false, unlike in Minecraft.
        health -= amount;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
    }
}

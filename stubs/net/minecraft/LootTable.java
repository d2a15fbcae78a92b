// Stand-in for Minecraft's LootTable (host): built through Fabric's LootTableEvents.MODIFY, and rolled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public record LootTable(List<class_55.class_56> pools) {
    public static LootTable build(class_5321<LootTable> key, LootTableSource source, class_5455 registries) {
        Builder builder = new Builder();
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, registries);
        return new LootTable(List.copyOf(builder.pools));
    }

    public List<class_1799> roll(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55.class_56 pool : pools) {
            for (int roll = 0; roll < (int) pool.rolls.value(); roll++) {
                if (pool.conditions.stream().allMatch(condition -> random.method_43057() < condition.chance())) {
                    // Each roll adds one stack of every entry, where Minecraft picks one entry by
                    // weight.
                    pool.entries.forEach(entry -> loot.add(new class_1799(entry.item())));
                }
            }
        }
        return loot;
    }

    public static final class Builder {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public Builder method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }
    }
}

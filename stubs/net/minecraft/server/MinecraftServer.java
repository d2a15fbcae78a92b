// Stand-in for Minecraft's server (host): one world, its biomes and built-in loot tables, the players, queued tasks and ticks.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.LootTable;
import net.minecraft.class_1893;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_39;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;

public class MinecraftServer {
    /**
     * Biome modifications see just these five biomes here, while the game offers every one of its
     * biomes to them.
     */
    private static final List<BiomeSelectionContext> BIOMES = List.of(
            new BiomeSelectionContext(class_2960.method_60655("minecraft", "the_end"), true),
            new BiomeSelectionContext(class_2960.method_60655("minecraft", "end_highlands"), true),
            new BiomeSelectionContext(class_2960.method_60655("minecraft", "small_end_islands"), true),
            new BiomeSelectionContext(class_2960.method_60655("minecraft", "plains"), false),
            new BiomeSelectionContext(class_2960.method_60655("minecraft", "nether_wastes"), false));

    public final class_3218 world;
    public final Map<class_2960, Map<class_2893.class_2895, List<class_5321<class_6796>>>> biomeFeatures = new LinkedHashMap<>();
    public final Map<class_5321<LootTable>, LootTable> lootTables = new LinkedHashMap<>();
    private final List<class_3222> players = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** The world's enchantment registry holds minecraft:lunge unless withLunge is false. */
    public MinecraftServer(boolean withLunge) {
        world = new class_3218(new class_5455(class_1893.registry(withLunge)));
        for (BiomeSelectionContext biome : BIOMES) {
            Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);
            BiomeModifications.applyTo(biome, features);
            features.values().forEach(keys -> keys.forEach(MinecraftServer::resolvePlacedFeature));
            biomeFeatures.put(biome.biomeId(), features);
        }
        // Only this one built-in loot table is built here, while the game loads all of its loot
        // tables.
        lootTables.put(class_39.field_274, LootTable.build(class_39.field_274, LootTableSource.VANILLA, world.method_30349()));
    }

    /** As in the game, a placed feature and the configured feature it names must be data files, or the world is not created. */
    private static void resolvePlacedFeature(class_5321<class_6796> key) {
        JsonObject placed = readData(key.id(), "placed_feature");
        if (placed == null) {
            throw new IllegalStateException("Unbound placed feature " + key.id() + ": no data/" + key.id().namespace()
                    + "/worldgen/placed_feature/" + key.id().path() + ".json");
        }
        class_2960 feature = class_2960.parse(placed.get("feature").getAsString());
        // Configured features in the minecraft namespace are not looked up here, though the game
        // needs those bound too.
        if (!feature.namespace().equals("minecraft") && readData(feature, "configured_feature") == null) {
            throw new IllegalStateException("Placed feature " + key.id() + " names the unbound configured feature " + feature);
        }
    }

    private static JsonObject readData(class_2960 id, String kind) {
        String path = "data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json";
        try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public record PlayerManager(List<class_3222> method_14571) {
    }

    public PlayerManager method_3760() {
        return new PlayerManager(players);
    }

    /**
     * The task always waits for the next tick here, while the game's server runs it at once when
     * called on its own thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_3222 join() {
        class_3222 player = new class_3222(world);
        players.add(player);
        return player;
    }

    /** Queued tasks, game time, entities (players' cooldowns and held stacks with them), then END_SERVER_TICK. */
    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }
}

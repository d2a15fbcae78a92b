// The host's start, standing in for Fabric Loader launching Minecraft: reads fabric.mod.json, calls the entrypoints, creates the server and a client that joins it.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Start {
    public static final List<String> MOD_IDS = new ArrayList<>();
    public static final List<String> ENTRYPOINTS_CALLED = new ArrayList<>();

    private Start() {
    }

    /** Loads the mods once (their registrations are static, as in one game run), then creates a server and a client whose player joins it. */
    public static synchronized class_310 boot(boolean withLunge) throws Exception {
        if (MOD_IDS.isEmpty()) {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(Start.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.add(mod);
                    MOD_IDS.add(mod.get("id").getAsString());
                }
            }
            for (JsonObject mod : mods) {
                for (String name : entrypoints(mod, "main")) {
                    ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
                    ENTRYPOINTS_CALLED.add("main " + name);
                }
            }
            for (JsonObject mod : mods) {
                for (String name : entrypoints(mod, "client")) {
                    ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
                    ENTRYPOINTS_CALLED.add("client " + name);
                }
            }
        }
        class_310 client = new class_310(new MinecraftServer(withLunge));
        client.join();
        return client;
    }

    private static List<String> entrypoints(JsonObject mod, String kind) {
        List<String> names = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            for (JsonElement entry : all.getAsJsonArray(kind)) {
                // Fabric Loader also accepts Class::member references and language adapters here;
                // this stub reads only value and loads it as a class name.
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = boot(true);
        for (int tick = 0; tick < 20; tick++) {
            client.tick();
            client.server.tick();
        }
        System.out.println("Mods loaded: " + MOD_IDS);
        ENTRYPOINTS_CALLED.forEach(entrypoint -> System.out.println("Entrypoint called: " + entrypoint));
        for (String mod : MOD_IDS) {
            System.out.println("Blocks of " + mod + ": " + class_7923.field_41175.ids().stream().filter(id -> id.namespace().equals(mod)).map(class_2960::toString).toList());
            System.out.println("Items of " + mod + ": " + class_7923.field_41178.ids().stream().filter(id -> id.namespace().equals(mod)).map(class_2960::toString).toList());
        }
        System.out.println("Key bindings: " + class_304.ALL);
        client.server.biomeFeatures.forEach((biome, features) -> System.out.println("Biome " + biome + " features: "
                + features.values().stream().flatMap(List::stream).map(key -> key.id().toString()).toList()));
        System.out.println("Server ran " + client.server.world.method_75260() + " ticks with player " + client.field_1724.method_5667());
    }
}

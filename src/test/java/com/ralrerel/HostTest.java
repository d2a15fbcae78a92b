package com.ralrerel;

import host.Start;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** Boots the mod through the start and gives each test a fresh server, world and joined player. */
abstract class HostTest {
    class_310 client;
    MinecraftServer server;
    class_3218 world;
    class_3222 player;

    @BeforeEach
    void boot() throws Exception {
        boot(true);
    }

    void boot(boolean withLunge) throws Exception {
        client = Start.boot(withLunge);
        server = client.server;
        world = server.world;
        player = client.field_1724;
    }

    static class_1792 item(String path) {
        return class_7923.field_41178.get(class_2960.method_60655("ralrerel", path));
    }

    static class_1799 stack(String path) {
        return new class_1799(item(path));
    }

    void hold(String path) {
        player.equip(class_1304.field_6173, stack(path));
    }

    /** A second player joins and hits the target with a god mace of its own, so its cooldown is fresh. */
    void hitByAnotherPlayersMace(class_1297 target) {
        class_3222 other = server.join();
        other.equip(class_1304.field_6173, stack("god_mace"));
        other.attack(target);
    }

    void pressR() {
        client.pressKey(82);
        client.tick();
        server.tick();
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    void fill(class_2248 block, class_2338 from, class_2338 to) {
        class_2338.method_10097(from, to).forEach(pos -> world.method_8652(pos, block.method_9564(), 3));
    }

    int count(class_2248 block, class_2338 from, class_2338 to) {
        int count = 0;
        for (class_2338 pos : class_2338.method_10097(from, to)) {
            count += world.method_8320(pos).method_27852(block) ? 1 : 0;
        }
        return count;
    }

    /** A seed whose first random float is below the threshold, or not below it. */
    static long seed(float threshold, boolean below) {
        for (long seed = 0; ; seed++) {
            if (new java.util.Random(seed).nextFloat() < threshold == below) {
                return seed;
            }
        }
    }
}

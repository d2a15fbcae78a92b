// Stand-in for Minecraft's MinecraftClient (host): its player, joined to the server, and its ticks.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    public static class_310 instance;

    public final MinecraftServer server;
    public class_3222 field_1724;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public void join() {
        field_1724 = server.join();
    }

    public void pressKey(int code) {
        class_304.press(code);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}

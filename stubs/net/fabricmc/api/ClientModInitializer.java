// Stand-in for Fabric Loader's ClientModInitializer (host's loader): a `client` entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}

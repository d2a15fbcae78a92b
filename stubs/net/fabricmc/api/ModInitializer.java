// Stand-in for Fabric Loader's ModInitializer (host's loader): a `main` entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

// Stand-in for Fabric Loader's EnvType (host's loader).
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}

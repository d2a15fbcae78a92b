// Stand-in for Minecraft's RegistryByteBuf (host): the bytes a payload is written to.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_9129 extends ByteArrayOutputStream {
}

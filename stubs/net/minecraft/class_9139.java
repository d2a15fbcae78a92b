// Stand-in for Minecraft's PacketCodec (host).
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** A codec that writes nothing and reads back the given value. */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V ignored) {
            }

            @Override
            public V decode(B buf) {
                return value;
            }
        };
    }
}

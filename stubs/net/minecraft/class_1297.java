// Stand-in for Minecraft's Entity (host): position, velocity, facing, fire, age, and Fabric's attachments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private boolean removed;
    public double fallDistance;
    public int fireTicks;
    public int field_6012;

    public class_1297(class_1937 world) {
        this.world = world;
        // The entity joins its world's list as soon as it is built, while in Minecraft it joins
        // only when spawned.
        world.entities.add(this);
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_243 method_73189() {
        return pos;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_31481() {
        return removed;
    }

    public void remove() {
        removed = true;
        world.entities.remove(this);
    }

    public class_243 velocity() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_38785() {
        fallDistance = 0;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public void method_64419(class_1282 source, float amount) {
    }

    public class_5819 method_59922() {
        return random;
    }

    public boolean method_7325() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        // A null value is stored, so hasAttached stays true, while in Fabric API setting null
        // removes the attachment.
        return (A) attachments.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) {
        return attachments.containsKey(type) ? (A) attachments.get(type) : fallback;
    }

    public boolean hasAttached(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <A> A removeAttached(AttachmentType<A> type) {
        return (A) attachments.remove(type);
    }

    /** One server tick: older by one, moved by its velocity. */
    public void tick() {
        field_6012++;
        pos = pos.add(velocity);
        if (fireTicks > 0) {
            fireTicks--;
        }
    }
}

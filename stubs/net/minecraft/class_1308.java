// Stand-in for Minecraft's MobEntity (host): its AI-disabled flag, saved and loaded with its chunk.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_1308 extends class_1309 {
    private boolean aiDisabled;

    public class_1308(class_1937 world) {
        super(world);
    }

    public boolean method_5987() {
        return aiDisabled;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    /** The mob's chunk unloads, saving it, and loads again: a new mob read from the save (position, facing, AI flag, persistent attachments), then ENTITY_LOAD. */
    public class_1308 reload() {
        remove();
        class_1308 copy = new class_1308(method_73183());
        copy.method_5808(method_73189().field_1352, method_73189().field_1351, method_73189().field_1350, method_36454(), method_36455());
        copy.aiDisabled = aiDisabled;
        attachments.forEach((type, value) -> {
            if (type.persistentCodec() != null) {
                copy.attachments.put(type, value);
            }
        });
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(copy, (class_3218) method_73183());
        return copy;
    }
}

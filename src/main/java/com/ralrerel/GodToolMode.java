package com.ralrerel;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Режим области для божественных инструментов — переключается
 * по запросу клиента. По умолчанию выключен.
 */
public final class GodToolMode {

    /**
     * The state is held in memory only and keyed by UUID. Entries are removed only by toggle.
     */
    private static final Set<UUID> AREA_ENABLED = new HashSet<>();

    private GodToolMode() {}

    public static boolean isAreaEnabled(UUID playerId) {
        return AREA_ENABLED.contains(playerId);
    }

    /** @return новое состояние (true = включён) */
    public static boolean toggle(UUID playerId) {
        if (AREA_ENABLED.contains(playerId)) {
            AREA_ENABLED.remove(playerId);
            return false;
        }
        AREA_ENABLED.add(playerId);
        return true;
    }
}

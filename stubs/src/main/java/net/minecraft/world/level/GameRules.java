// Stand-in for Minecraft's GameRules: the boolean rules this mod reads.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /** RULE_MOBGRIEFING */
    public static final Key<BooleanValue> f_46135_ = new Key<>("mobGriefing", true);

    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) {
        return values.getOrDefault(key, key.defaultValue);
    }

    /** Sets a rule (as the /gamerule command would). */
    public void set(Key<BooleanValue> key, boolean value) {
        values.put(key, value);
    }

    public static final class Key<T> {
        private final String id;
        private final boolean defaultValue;

        Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        public String toString() {
            return id;
        }
    }

    public static class BooleanValue {
    }
}

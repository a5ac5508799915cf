// Stand-in for Minecraft's CompoundTag: named values, read back with the game's defaults for missing keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** put */
    public Tag m_128365_(String key, Tag tag) {
        Object old = values.put(key, tag);
        // A value put with a typed putter such as putInt is stored raw, so null comes back here;
        // the game returns the old tag.
        return old instanceof Tag t ? t : null;
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    /** putShort */
    public void m_128376_(String key, short value) {
        values.put(key, value);
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** putBoolean: kept as a byte, as in the game. */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        values.put(key, NbtUtils.m_129226_(value));
    }

    /** contains */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** contains(key, type id): 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array, 99 any number. */
    public boolean m_128425_(String key, int type) {
        Object v = values.get(key);
        if (v == null) {
            return false;
        }
        return switch (type) {
            case 1 -> v instanceof Byte;
            case 2 -> v instanceof Short;
            case 3 -> v instanceof Integer;
            case 4 -> v instanceof Long;
            case 5 -> v instanceof Float;
            case 6 -> v instanceof Double;
            case 8 -> v instanceof String;
            case 9 -> v instanceof ListTag;
            case 10 -> v instanceof CompoundTag;
            case 11 -> v instanceof IntArrayTag;
            case 99 -> v instanceof Number;
            default -> false;
        };
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return values.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4;
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        return NbtUtils.m_129233_((Tag) values.get(key));
    }

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    /** getByte */
    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    /** getShort */
    public short m_128448_(String key) {
        return number(key).shortValue();
    }

    /** getInt */
    public int m_128451_(String key) {
        // Floats and doubles are cut toward zero here (-1.5 gives -1); the game floors them (-2).
        return number(key).intValue();
    }

    /** getFloat */
    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    /** getDouble */
    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    /** getString */
    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /** getList: an empty list when the key is missing or its elements are of another type. */
    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag list) {
            // Types other than 9, 10 and 11 always pass, so compounds asked for as strings (8)
            // come back whole; the game gives an empty list.
            boolean ok = list.stream().allMatch(t -> switch (elementType) {
                case 9 -> t instanceof ListTag;
                case 10 -> t instanceof CompoundTag;
                case 11 -> t instanceof IntArrayTag;
                default -> true;
            });
            if (ok) {
                return list;
            }
        }
        return new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && values.equals(c.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Java map text such as {a=1} here, not the game's SNBT such as {a:1}.
        return values.toString();
    }
}

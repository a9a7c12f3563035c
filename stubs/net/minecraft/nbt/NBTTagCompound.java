// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Named boolean and int values; an absent one reads as false or 0.
 */
public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }
}

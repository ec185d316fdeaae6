package common.support.util.ViewHelper;

import java.util.HashMap;

/** Stands for Tachikoma's table helper: stores a filled table under its key and gives a fresh one of the next size. */
public class MessageFormatter {
    public static <V> HashMap<String, V> putAndCreate(HashMap<String, HashMap<String, V>> tables, String key, HashMap<String, V> table, int nextCapacity) {
        tables.put(key, table);
        return new HashMap<>(nextCapacity);
    }
}

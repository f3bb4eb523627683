package app.codec2;

public abstract class CompactHashing {
    /**
     * Unlinks the entry matching key, and also value when values is non-null. Returns its index,
     * or -1 if absent. Table slots hold index plus one, so 0 means empty.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = hash & mask;
        int tableEntry = getTableEntry(tableIndex, table);
        if (tableEntry == 0) {
            return -1;
        }
        // Each entry keeps the hash bits above the mask in its high part and the next link in its
        // low part.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = tableEntry - 1;
            int entry = entries[entryIndex];
            int next = entry & mask;
            if ((entry & hashPrefixMask) == hashPrefix && Equality.equal(key, keys[entryIndex]) && (values == null || Equality.equal(value, values[entryIndex]))) {
                if (lastEntryIndex == -1) {
                    setTableEntry(tableIndex, next, table);
                } else {
                    // Keeps the predecessor's own hash bits and points it past the removed entry.
                    entries[lastEntryIndex] = (next & mask) | (entries[lastEntryIndex] & hashPrefixMask);
                }
                return entryIndex;
            }
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = tableEntry - 1;
            tableEntry = next;
        }
    }

    public static int getTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Byte and short slots are read unsigned, so a byte slot gives 0 to 255.
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static Object newTable(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.OutlinedHelpers.prefixed(size, "must be power of 2 between 2^1 and 2^30: "));
        }
        // Uses the narrowest array type for the size: 256 gives bytes, 1024 gives shorts.
        if (size <= 256) {
            return new byte[size];
        }
        return size <= 65536 ? new short[size] : new int[size];
    }

    public static void setTableEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }
}

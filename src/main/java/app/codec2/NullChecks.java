package app.codec2;

public abstract class NullChecks {
    /**
     * Checks only the first count slots and reports the first null index found.
     */
    public static void checkNotNullElements(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException(androidx.datastore.preferences.protobuf.OutlinedHelpers.prefixed(index, "at index "));
            }
        }
    }
}

// Stand-in for classes merged into one: media3's LongArray (int capacity, boolean) and Flutter's
// TextInputPlugin.InputTarget (type in `value`, id).
package buffers;

import java.util.Arrays;

public final class ByteBuf {
    public final Object value;
    public final int id;
    private long[] values;
    private int size;

    public ByteBuf(Object value, int id) {
        this.value = value;
        this.id = id;
    }

    public ByteBuf(int initialCapacity, boolean unused) {
        this.value = null;
        this.id = 0;
        this.values = new long[initialCapacity];
    }

    public void add(long value) {
        if (size == values.length) {
            // Grows to size*2+1 (4 becomes 9), where media3's LongArray grows to size*2.
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = value;
    }
}

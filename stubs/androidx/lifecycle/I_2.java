// Stand-in for androidx.lifecycle's Observer under its R8 name: b = onChanged.
package androidx.lifecycle;

public interface I_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}

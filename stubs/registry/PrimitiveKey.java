// Stand-in for Tink's PrimitiveRegistry key: a key class with a primitive class.
package registry;

import java.util.Objects;

public final class PrimitiveKey {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public PrimitiveKey(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveKey && ((PrimitiveKey) o).keyClass.equals(keyClass) && ((PrimitiveKey) o).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}

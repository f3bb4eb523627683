// Stand-in for Tink's PrimitiveConstructor: only the members this code uses.
package registry;

public interface PrimitiveConstructor {
    /** The key class it builds primitives from. */
    Class<?> getKeyClass();

    /** The primitive class it builds. */
    Class<?> getPrimitiveClass();
}

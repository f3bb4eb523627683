// Stand-in for Tink's PrimitiveWrapper: only the members this code uses.
package crypto;

public interface PrimitiveWrapper {
    Class<?> getInputPrimitiveClass();
}

// Stand-in for Tink's KeyManager: used here only as a class key.
package primitives;

public interface KeyManager {
}

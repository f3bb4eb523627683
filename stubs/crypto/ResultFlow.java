// Stand-in for Tink's EngineFactory strategy: creates a cipher for an algorithm.
package crypto;

public interface ResultFlow {
    Object createCipher(String algorithm) throws java.security.GeneralSecurityException;
}

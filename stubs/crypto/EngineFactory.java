// Stand-in for Tink's EngineWrapper: makes an engine instance for an algorithm and provider.
package crypto;

import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws java.security.GeneralSecurityException;
}

// Stand-in for Tink's EngineWrapper for ciphers: a cipher from a given provider.
package crypto;

import java.security.Provider;

public interface ProviderCipher {
    Object getCipher(String algorithm, Provider provider) throws java.security.GeneralSecurityException;
}

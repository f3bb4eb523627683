// Stand-in for Tink's EngineWrapper (obfuscated R6.t_2): getInstance(algorithm, provider).
package R6;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface t_2 {
    Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

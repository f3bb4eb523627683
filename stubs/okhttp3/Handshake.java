// Stand-in for okhttp's Handshake: a(fn) is the R8-outlined peer-certificates lazy (empty when the peer is unverified).
package okhttp3;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class Handshake {
    public List peerCertificates = Collections.emptyList();

    public static Object a(kotlin.jvm.functions.Function0 certificates) {
        try {
            return certificates.invoke();
        } catch (Exception e) {
            if (e instanceof SSLPeerUnverifiedException) return Collections.emptyList();
            throw e;
        }
    }
}

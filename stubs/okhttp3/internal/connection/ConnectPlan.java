// Stand-in for okhttp's ConnectPlan: b(handshake) is the R8-outlined lambda giving the handshake's peer certificates.
package okhttp3.internal.connection;

public final class ConnectPlan {
    private ConnectPlan() {
    }

    public static Object b(okhttp3.Handshake handshake) {
        return handshake.peerCertificates;
    }
}

// Stand-in for webview_flutter's pigeon ClientCertRequest API (the Dart calls it serves on android.webkit.ClientCertRequest).
package app.reader.webview;

import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import app.registrar.InstanceManagerHolder;

public abstract class Resolver {
    public final InstanceManagerHolder registrar;

    protected Resolver(InstanceManagerHolder registrar) {
        this.registrar = registrar;
    }

    public abstract void cancel(ClientCertRequest request);

    public abstract void ignore(ClientCertRequest request);

    public abstract void proceed(ClientCertRequest request, PrivateKey privateKey, List<X509Certificate> chain);
}

// Stand-in name for Readium's FileResource (app.source.ResourceSource) as PublicationContainer creates it.
package V8;

import java.io.File;

import org.readium.r2.shared.util.AbsoluteUrl;

public final class f_2 extends app.source.ResourceSource implements U8.r_2 {
    public f_2(File file) {
        super(file, new AbsoluteUrl(android.net.Uri.fromFile(file)));
    }
}

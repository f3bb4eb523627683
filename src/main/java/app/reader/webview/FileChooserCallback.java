package app.reader.webview;

import android.net.Uri;
import android.webkit.ValueCallback;

import H.j;
import M5.P_2;
import M5.b0_2;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

public final class FileChooserCallback implements Function1 {
    public final b0_2 owner;
    public final boolean multiple;
    public final ValueCallback callback;

    public FileChooserCallback(b0_2 owner, boolean multiple, ValueCallback callback) {
        this.owner = owner;
        this.multiple = multiple;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        Uri[] strings;
        P_2 result = (P_2) object;
        if (result.d) {
            j holder = this.owner.b.a;
            Throwable th = result.c;
            Objects.requireNonNull(th);
            holder.getClass();
            j.y(th);
        } else {
            List pathList = (List) result.b;
            Objects.requireNonNull(pathList);
            if (this.multiple) {
                strings = new Uri[pathList.size()];
                for (int i = 0; i < pathList.size(); i++) {
                    strings[i] = Uri.parse((String) pathList.get(i));
                }
                this.callback.onReceiveValue(strings);
            }
        }
        return null;
    }
}

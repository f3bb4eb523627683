// Stand-in for Flutter's plugin asset access: the context whose assets are opened and the path lookup (listener.delegate).
package app.assets;

import android.content.Context;

public final class AssetLoader {
    public final Context context;
    public final Listener listener;

    public AssetLoader(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static final class Listener {
        public final Object delegate;

        public Listener(Object delegate) {
            this.delegate = delegate;
        }
    }
}

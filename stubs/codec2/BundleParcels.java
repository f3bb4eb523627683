// Stand-in for androidx.core's BundleCompat.getParcelable.
package codec2;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleParcels {
    private BundleParcels() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class<?> clazz) {
        Object value = bundle.get(key);
        return clazz.isInstance(value) ? value : null;
    }
}

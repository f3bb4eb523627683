// Stand-in for the Flutter engine's PlatformViewsController2: the registry, context, JNI and created views it holds.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import io.flutter.embedding.engine.FlutterJNI;

public class r_2 {
    /** The view factories' registry. */
    public PlatformViewRegistryImpl a;
    /** The context views are created in. */
    public Context c;
    public FlutterJNI e;
    /** The created platform views by id. */
    public final SparseArray<PlatformView> i = new SparseArray<>();
}

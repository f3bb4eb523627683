// Stand-in for the Flutter engine's FlutterJNI: only the query the platform-views channel makes.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** The stand-in engine renders nothing, so it never composites through SurfaceControl. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}

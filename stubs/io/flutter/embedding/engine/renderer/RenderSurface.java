// Stand-in for the Flutter engine's RenderSurface: renderer attach, resume, detach.
package io.flutter.embedding.engine.renderer;

public interface RenderSurface {
    void attachToRenderer(FlutterRenderer flutterRenderer);

    void resume();

    void detachFromRenderer();
}

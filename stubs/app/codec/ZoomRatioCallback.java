// Stand-in for ML Kit's auto-zoom future callback: the request it belongs to and its failure handler.
package app.codec;

public abstract class ZoomRatioCallback {
    public final ZoomController controller;
    public final Object owner;
    public final Object request;
    public final Object listener;

    protected ZoomRatioCallback(ZoomController controller, Object owner, Object request, Object listener) {
        this.controller = controller;
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    public abstract void onFailure(Throwable t);
}

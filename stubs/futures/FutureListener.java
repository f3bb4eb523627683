// Stand-in for CameraX's FutureCallback: told a future's outcome.
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

// Stand-in for a listener event carrying a session payload: this code only creates it.
package recorder;

import session.SessionPayload;

public final class SurfaceCallback {
    public final SessionPayload payload;

    public SurfaceCallback(SessionPayload payload) {
        this.payload = payload;
    }
}

// Stand-in for a merged holder class: `delegate` is the object it was built with (Flutter's mouse-cursor and
// spell-check channels keep their handler there).
package app.gateway;

public class AuthCallbackAdapter {
    public Object delegate;
    public final int kind;
    /** The system cursor kind last asked for through activateCursor. */
    public String cursorKind;

    public AuthCallbackAdapter(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public void activateCursor(String kind) {
        this.cursorKind = kind;
    }
}

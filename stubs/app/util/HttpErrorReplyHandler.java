// Stand-in for an R8-merged function class; MediatorSource holds kind 0, the identity mapping, and only dereferences it.
package app.util;

public final class HttpErrorReplyHandler {
    public final int kind;

    public HttpErrorReplyHandler(int kind) {
        this.kind = kind;
    }
}

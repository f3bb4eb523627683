// Stand-in for the owner of a use case whose rotation is updated.
package app.session;

public class SessionOwner {
    public app.gateway.SessionState session;
}

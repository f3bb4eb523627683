// Stand-in for a holder of one value (a loader binding or a checker): only the members this code uses.
package session;

public final class ConnectionState {
    public Object value;
}

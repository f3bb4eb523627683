// Stand-in for a holder of a connection to a loader binding: only the members this code uses.
package items;

import session.ConnectionState;

public final class PlayerHolder {
    public final ConnectionState connection;

    public PlayerHolder(ConnectionState connection) {
        this.connection = connection;
    }
}

// Stand-in for GMS's Api.Client: only the members this code uses.
package app.clients;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void connectService(IAccountAccessor accountAccessor, Set scopes);

    Set defaultScopes();

    void disconnect(String reason);
}

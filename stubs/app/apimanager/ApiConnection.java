// Stand-in for GMS's GoogleApiManager connection record (zabq): only the members this code uses.
package app.apimanager;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnection {
    void onFailed(ConnectionResult result, Exception exception);
}

// Stand-in for a merged holder (kind = the R8 class id): ML Kit's close-details options (value) and MediaBrowserServiceCompat's session-token state (items, value).
package app.support;

import java.util.ArrayList;

public final class InstanceManagerHolder {
    public final int kind;
    public Object value;
    public final ArrayList items = new ArrayList();

    public InstanceManagerHolder(int kind) {
        this.kind = kind;
    }
}

// Stand-in for ML Kit's barcode-close log details.
package app.codec;

import app.support.InstanceManagerHolder;

public final class CloseDetails {
    public final InstanceManagerHolder options;

    public CloseDetails(InstanceManagerHolder options) {
        this.options = options;
    }
}

// Stand-in for MediaBrowserServiceCompat's ConnectionRecord: a connected browser, unlinked when it dies.
package app.service;

import android.os.IBinder;

public final class ConnectionRecord implements IBinder.DeathRecipient {
    public final String packageName;
    public final Runnable onDeath;

    public ConnectionRecord(String packageName, Runnable onDeath) {
        this.packageName = packageName;
        this.onDeath = onDeath;
    }

    @Override
    public void binderDied() {
        // Runs onDeath at once; MediaBrowserServiceCompat posts the removal to its handler.
        onDeath.run();
    }
}

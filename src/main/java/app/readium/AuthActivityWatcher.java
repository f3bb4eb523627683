/*
 * Watches every activity the application creates. While the owning OneTapAuthPlugin has
 * loginPending set, it finishes the first activity whose class name contains either of two
 * spellings of an auth web view name. It then clears the flag, so later activities with those
 * names open normally. Every other lifecycle callback here does nothing.
 */
package app.readium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.text.StringsKt;

public final class AuthActivityWatcher implements Application.ActivityLifecycleCallbacks {

    public final OneTapAuthPlugin owner;

    public AuthActivityWatcher(OneTapAuthPlugin oneTapAuthPlugin) {
        this.owner = oneTapAuthPlugin;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        OneTapAuthPlugin oneTapAuthPlugin = this.owner;
        if (oneTapAuthPlugin.loginPending) {
            String name = activity.getClass().getName();
            // Both spellings are matched; passing false makes each match case-sensitive.
            if (StringsKt.contains(name, "AuthWebVeiwActivity", false) || StringsKt.contains(name, "AuthWebViewActivity", false)) {
                // The flag is cleared before finishing, so each pending login closes at most one
                // such activity.
                oneTapAuthPlugin.loginPending = false;
                activity.finish();
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

/*
 * Runnable with two jobs chosen by kind, both tied to one ReadiumNavView and one
 * NavigatorFragment. Kind 0 removes the fragment through the activity's support fragment manager.
 * Any other kind hands the fragment's view to ReadiumNavView.forEachWebView with a kind 0
 * WebCallback, which wraps a WebView's client the first time that WebView is seen.
 */
package app.readium;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import navigator.NavigatorFragment;

public final class FragmentTask implements Runnable {
    public final int kind;
    public final ReadiumNavView navView;
    public final NavigatorFragment fragment;

    public FragmentTask(ReadiumNavView navView, NavigatorFragment fragment, int kind) {
        this.kind = kind;
        this.navView = navView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReadiumNavView navView = this.navView;
                NavigatorFragment fragment = this.fragment;
                try {
                    FragmentManager supportFragmentManager = navView.getActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    // Removal is best-effort.
                }
                return;
            }
            default: {
                ReadiumNavView navView = this.navView;
                // Skipped once the view is disposed or bgFlag is set, which WebCallback kind 1
                // does on the first finished page; getView returns null before the fragment's view
                // exists or after it is destroyed.
                if (!navView.disposed && !navView.bgFlag) {
                    View view = this.fragment.getView();
                    if (view != null) {
                        ReadiumNavView.forEachWebView(view, new WebCallback(navView, 0));
                    }
                }
                return;
            }
        }
    }
}

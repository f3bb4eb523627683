/*
 * A page fragment that holds the state the page's web view callbacks share. It keeps the
 * R2WebView, a page-finished flag, actions waiting for that, a loading flag that starts true, a
 * loaded flow that starts false, and a locator waiting to be scrolled to. Scope calls
 * scrollToLocator, which clears the locator without suspending.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.readium.r2.navigator.R2WebView;

/**
 * Readium's R2EpubPageFragment as the page web view's client and callbacks use it: the web view, the
 * page-finished flag, actions queued until the page finishes, and the one-time loaded state.
 */
public class ContainerHolder extends Fragment {
    public R2WebView webView;
    public boolean pageFinished;
    public final ArrayList pendingActions = new ArrayList();
    public boolean loading = true;
    public final MutableStateFlow loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Object pendingLocator;

    /**
     * The suspend scroll to the pending locator, written as Java. The EPUB navigator is a stand-in renderer
     * here, so scrolling clears the pending locator and completes at once.
     */
    public static Object scrollToLocator(ContainerHolder holder, Object state, Object webView, Object locator, Continuation continuation) {
        // Because the locator is cleared first, a second call, or any later read of
        // pendingLocator, finds nothing pending.
        holder.pendingLocator = null;
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Embeds a Readium PDF navigator fragment in a FrameLayout that Flutter shows as a platform view,
 * and answers a per-view method channel. openNavigator swaps in a fresh PdfNavigatorFragment built
 * with the scroll preferences, then starts a LocatorFlowCollector on its locator flow and
 * registers a tap listener. Layout work runs in bursts of delayed ReaderTasks tagged with
 * activeRequestId, which scheduleLayoutPasses and dispose both advance. The flags disposed,
 * pendingAnchorJump and horizontalScroll and the value lastRecalcTime are shared with
 * LocatorFlowCollector. The navigation calls do nothing until a navigator has been opened.
 */
package app.readium;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

import org.readium.adapter.pdfium.navigator.PdfiumDefaults;
import org.readium.adapter.pdfium.navigator.PdfiumEngineProvider;
import org.readium.adapter.pdfium.navigator.PdfiumPreferences;
import org.readium.r2.navigator.pdf.PdfNavigatorFragment;
import org.readium.r2.navigator.pdf.PdfNavigatorViewModel;
import org.readium.r2.navigator.preferences.Axis;
import org.readium.r2.navigator.preferences.Fit;
import org.readium.r2.navigator.util.SingleFragmentFactory;

public final class ReadiumPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public final MethodChannel channel;
    public final Context context;
    public final FrameLayout container;
    public final ReadiumPlugin plugin;
    /**
     * Null until openNavigator finds its fragment, and null again after dispose; every channel
     * method that navigates checks it first.
     */
    public PdfNavigatorFragment navigator;
    // The collector of the navigator's locators, cancelled when the navigator is reopened or disposed.
    public Job locatorJob;
    /**
     * Uptime in ms when LocatorFlowCollector last scheduled layout passes. It starts at 0 and only
     * that collector advances it.
     */
    public long lastRecalcTime;
    public boolean disposed;
    public boolean navigatorRequested;
    /**
     * Set by goToLink when a link matches. The next locator emission clears it and then turns the
     * document fragment to a page instead of reporting the locator.
     */
    public boolean pendingAnchorJump;
    /**
     * Chooses axis, fit and spacing in openNavigator and setScrollAxis, and turns on the throttled
     * layout passes in LocatorFlowCollector.
     */
    public boolean horizontalScroll;
    // The initialLocator of an initNavigator that came before the attach, for the attach listener's open.
    public String initialLocator;
    public View pdfView;
    public int viewState;
    /**
     * Generation number stamped on each burst of ReaderTasks. scheduleLayoutPasses and dispose
     * raise it, so tasks already queued carry an older value.
     */
    public int activeRequestId;
    public int totalPages;
    public final int backgroundColor;
    /**
     * dispose removes any pending post of this runnable from the container's queue.
     */
    public final LayoutRunnable layoutRunnable;
    public final LayoutListener layoutListener;

    public ReadiumPlatformView(final Context context, final int viewId, final BinaryMessenger binaryMessenger, final ReadiumPlugin plugin) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binaryMessenger, "messenger");
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        this.context = context;
        this.plugin = plugin;
        // Each platform view gets its own channel, named from viewId, so several views do not
        // share calls.
        this.channel = new MethodChannel(binaryMessenger, OutlinedHelpers.prefixed(viewId, "net.soltetor.app/readium_pdf_nav_"));
        this.backgroundColor = Color.parseColor("#3C3C3C");
        final FrameLayout container = new FrameLayout(context);
        // A generated id is required because openNavigator adds the fragment into the container by
        // this id.
        container.setId(View.generateViewId());
        container.setBackgroundColor(this.backgroundColor);
        this.container = container;
        this.viewState = 1;
        this.layoutRunnable = new LayoutRunnable(this, 0);
        this.layoutListener = new LayoutListener(this);
        // Registers this object as the call handler; dispose() unregisters it with null.
        this.channel.setMethodCallHandler(this);
        // layoutListener stays registered until dispose removes it.
        container.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        container.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    public static View findPdfView(final View view) {
        // Depth-first preorder search that matches on the simple class name only. It returns the
        // first view named PDFView, or null when the tree has none.
        if (view.getClass().getSimpleName().equals("PDFView")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                final View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                final View pdfView = findPdfView(childAt);
                if (pdfView != null) {
                    return pdfView;
                }
            }
        }
        return null;
    }

    /**
     * Preorder search through the nested links. It returns the first link whose url string
     * equals href, checking a parent before its children.
     */
    public static final org.readium.r2.shared.publication.Link findLinkByHref(final String href, final List links) {
        for (final org.readium.r2.shared.publication.Link link : (List<org.readium.r2.shared.publication.Link>) links) {
            if (link.url().toString().equals(href)) {
                return link;
            }
            // An empty children list returns null at once, which ends the recursion at leaves.
            final org.readium.r2.shared.publication.Link linkByHref = findLinkByHref(href, link.getChildren());
            if (linkByHref != null) {
                return linkByHref;
            }
        }
        return null;
    }

    public final void openNavigator(final String locatorJson) {
        final org.readium.r2.shared.publication.Publication publication = this.plugin.publication;
        // Without a loaded publication the call returns quietly, and any earlier navigator stays
        // in place.
        if (publication == null) {
            return;
        }
        org.readium.r2.shared.publication.Locator locator;
        if (locatorJson != null) {
            try {
                locator = app.accessibility.LogTree.parseLocator(new JSONObject(locatorJson));
            }
            catch (final Exception ex) {
                // Unparseable JSON falls back to a null locator instead of failing the open.
                locator = null;
            }
        }
        else {
            locator = null;
        }
        final PdfiumDefaults pdfiumDefaults = new PdfiumDefaults(2);
        final PdfiumEngineProvider engineProvider = new PdfiumEngineProvider(pdfiumDefaults);
        final app.platform.channel.ChannelHandler navigatorFactory = new app.platform.channel.ChannelHandler(publication, engineProvider);
        final boolean horizontalScroll = this.horizontalScroll;
        Axis axis;
        // Horizontal mode uses the horizontal axis, Fit.CONTAIN and no page spacing; vertical mode
        // uses no fit and 8.0 spacing. setScrollAxis builds the same preferences, so both places
        // must change together.
        if (horizontalScroll) {
            axis = Axis.HORIZONTAL;
        }
        else {
            axis = Axis.VERTICAL;
        }
        Fit fit;
        if (horizontalScroll) {
            fit = Fit.CONTAIN;
        }
        else {
            fit = null;
        }
        double spacing;
        if (horizontalScroll) {
            spacing = 0.0;
        }
        else {
            spacing = 8.0;
        }
        final PdfiumPreferences preferences = new PdfiumPreferences(fit, spacing, axis, 4);
        final B8.c_2 fragmentCreator = new B8.c_2(navigatorFactory, locator, preferences, 0);
        final SingleFragmentFactory fragmentFactory = new SingleFragmentFactory(PdfNavigatorFragment.class, fragmentCreator);
        final FragmentManager supportFragmentManager = this.getHostActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final Fragment existing = supportFragmentManager.findFragmentByTag("readium_pdf_navigator");
        PdfNavigatorFragment navigator;
        if (existing instanceof PdfNavigatorFragment) {
            navigator = (PdfNavigatorFragment)existing;
        }
        else {
            navigator = null;
        }
        // Drop a navigator left over from an earlier instance before adding a new one
        if (navigator != null) {
            final FragmentTransaction removal = supportFragmentManager.beginTransaction();
            removal.remove(navigator);
            if (!removal.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            // commitNow runs the removal synchronously, so the old fragment is gone before a new
            // one is added under the same tag.
            removal.commitNow();
        }
        // The factory is installed before the add, so the PdfNavigatorFragment created for the tag comes from
        // fragmentFactory with this locator and these preferences.
        supportFragmentManager.setFragmentFactory(fragmentFactory);
        final FragmentTransaction addition = supportFragmentManager.beginTransaction();
        addition.add(this.container.getId(), PdfNavigatorFragment.class, null, "readium_pdf_navigator");
        if (!addition.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // Committed synchronously so that the fragment can be looked up by tag on the next line.
        addition.commitNow();
        // If the tag lookup finds no PdfNavigatorFragment, navigator stays null and the collector and tap listener
        // below are not attached.
        final Fragment added = supportFragmentManager.findFragmentByTag("readium_pdf_navigator");
        this.navigator = (added instanceof PdfNavigatorFragment) ? (PdfNavigatorFragment)added : null;
        // The PublicationTask is launched on every open, even when no navigator fragment was
        // found.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getHostActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublicationTask(this, publication, null));
        final PdfNavigatorFragment addedNavigator = this.navigator;
        if (addedNavigator != null) {
            final PdfNavigatorViewModel viewModel = addedNavigator.getViewModel();
            final LocatorFlowCollector collector = new LocatorFlowCollector(this, null);
            // Cancelling the previous collection first keeps a single collector, bound to the
            // newest navigator.
            if (this.locatorJob != null) {
                this.locatorJob.cancel(null);
            }
            // Collection runs in the activity's lifecycle scope, so it also ends when the activity
            // is destroyed.
            this.locatorJob = FlowKt.launchIn(FlowKt.onEach(viewModel.currentLocator, collector), LifecycleOwnerKt.getLifecycleScope(this.getHostActivity()));
            final NavigationInputListener listener = new NavigationInputListener(this);
            ((ArrayList)addedNavigator.inputListener.target).add(listener);
        }
        // Starts a burst of layout passes for the new fragment, whether or not it was found.
        this.scheduleLayoutPasses();
    }

    @Override
    public final void dispose() {
        // Set first, so scheduleLayoutPasses and the page reports of LocatorFlowCollector stop for
        // this view.
        this.disposed = true;
        // Raising the id leaves every ReaderTask still queued with an outdated value.
        ++this.activeRequestId;
        this.channel.setMethodCallHandler(null);
        this.container.removeCallbacks(this.layoutRunnable);
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.pdfView = null;
        if (this.locatorJob != null) {
            this.locatorJob.cancel(null);
        }
        final PdfNavigatorFragment navigator = this.navigator;
        // The field is cleared before the delayed task runs, so no later call here reaches the
        // fragment. The fragment itself goes to a task posted 300 ms later on the container.
        this.navigator = null;
        if (navigator != null) {
            this.container.postDelayed(new B.c_2(this, navigator, 20), 300L);
        }
    }

    public final FragmentActivity getHostActivity() {
        // Unwraps ContextWrapper layers until a FragmentActivity appears: a ContextThemeWrapper
        // around the activity is unwrapped once, while a context that is not a wrapper at all ends
        // the loop and throws.
        for (Context context = this.context; context instanceof ContextWrapper; ) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        }
        throw new IllegalStateException("PlatformView context is not a FragmentActivity.");
    }

    /** Posts layout passes at growing delays while the navigator settles. */
    public final void scheduleLayoutPasses() {
        if (this.disposed) {
            return;
        }
        // Each call starts a new generation. A second call made 500 ms after one that used id 4
        // posts its seven tasks with id 5, while the earlier tasks still carry 4.
        final int activeRequestId = this.activeRequestId + 1;
        this.activeRequestId = activeRequestId;
        // Seven passes, spread from 0 to 3300 ms after the call.
        final long[] delays = { 0L, 100L, 250L, 550L, 1100L, 2100L, 3300L };
        for (int i = 0; i < 7; ++i) {
            final long delay = delays[i];
            this.container.postDelayed(new ReaderTask(activeRequestId, 1, this), delay);
        }
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        final String method = call.method;
        if (method != null) {
            final int hashCode = method.hashCode();
            final View container = this.container;
            String currentLocator = null;
            // horizontal is false when a call omits the horizontal argument.
            boolean horizontal = false;
            // After matching the hash, every case still checks equals, so a colliding name falls
            // through to result.notImplemented().
            switch (hashCode) {
                case -1988585689:
                    if (method.equals("initNavigator")) {
                        final String initialLocator = (String) call.argument("initialLocator");
                        final Boolean horizontalArg = (Boolean) call.argument("horizontal");
                        this.horizontalScroll = horizontalArg != null ? horizontalArg.booleanValue() : horizontal;
                        this.navigatorRequested = true;
                        this.initialLocator = initialLocator;
                        // When the container is not yet attached, navigatorRequested and
                        // initialLocator record the call. The result is still reported as success.
                        if (container.isAttachedToWindow()) {
                            this.openNavigator(initialLocator);
                        }
                        result.success(null);
                        return;
                    }
                    break;
                case -1543497261: {
                    if (!method.equals("getCurrentLocator")) {
                        break;
                    }
                    // Answers null when no navigator is open or it has no current locator;
                    // otherwise it answers the locator as a JSON string.
                    final PdfNavigatorFragment navigator = this.navigator;
                    if (navigator != null) {
                        final StateFlow locatorFlow = navigator.getViewModel().currentLocator;
                        if (locatorFlow != null) {
                            final org.readium.r2.shared.publication.Locator value = (org.readium.r2.shared.publication.Locator) locatorFlow.getValue();
                            if (value != null) {
                                currentLocator = value.toJSON().toString();
                            }
                        }
                    }
                    result.success(currentLocator);
                    return;
                }
                case -61387373: {
                    if (!method.equals("goToLocator")) {
                        break;
                    }
                    final String locatorJson = (String) call.argument("locator");
                    if (locatorJson != null) {
                        try {
                            final org.readium.r2.shared.publication.Locator locator = app.accessibility.LogTree.parseLocator(new JSONObject(locatorJson));
                            // Parsing may return null or throw. Either way success is still
                            // reported, and the navigator is not moved.
                            if (locator != null) {
                                final PdfNavigatorFragment navigator = this.navigator;
                                if (navigator != null) {
                                    navigator.go(locator, false);
                                }
                            }
                        }
                        catch (final Exception ex) {
                            // Malformed locator JSON is ignored
                        }
                    }
                    result.success(null);
                    return;
                }
                case 542120464: {
                    if (!method.equals("setScrollAxis")) {
                        break;
                    }
                    final Boolean horizontalArg = (Boolean) call.argument("horizontal");
                    if (horizontalArg != null) {
                        horizontal = horizontalArg;
                    }
                    // The flag is stored even without a navigator, so a later openNavigator picks
                    // up the new axis.
                    this.horizontalScroll = horizontal;
                    this.pdfView = null;
                    PdfNavigatorFragment navigator = this.navigator;
                    if (navigator != null) {
                        final Axis axis = horizontal ? Axis.HORIZONTAL : Axis.VERTICAL;
                        final Fit fit = horizontal ? Fit.CONTAIN : null;
                        final double spacing = horizontal ? 0.0 : 8.0;
                        final PdfiumPreferences preferences = new PdfiumPreferences(fit, spacing, axis, 4);
                        final PdfNavigatorViewModel viewModel = navigator.getViewModel();
                        // The new preferences are submitted on the view model's scope, and the
                        // fragment is not rebuilt.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new B8.l_2(viewModel, preferences, null));
                    }
                    // A layout request and a fresh burst of passes follow the axis change, whether
                    // or not a navigator exists.
                    container.requestLayout();
                    this.scheduleLayoutPasses();
                    result.success(null);
                    return;
                }
                case 1359226909: {
                    if (!method.equals("goToLink")) {
                        break;
                    }
                    String href = (String) call.argument("href");
                    if (href == null) {
                        href = "";
                    }
                    final org.readium.r2.shared.publication.Publication publication = this.plugin.publication;
                    if (publication != null) {
                        // Only the table of contents is searched, with findLinkByHref's preorder
                        // rule, so the first matching entry wins.
                        final org.readium.r2.shared.publication.Link link = findLinkByHref(href, publication.getTableOfContents());
                        if (link != null) {
                            // Set as soon as a link matches, even when there is no navigator or no
                            // locator for it. In that case it stays set until the next locator
                            // emission.
                            this.pendingAnchorJump = true;
                            final PdfNavigatorFragment navigator = this.navigator;
                            if (navigator != null) {
                                final org.readium.r2.shared.publication.Locator locator = navigator.getPublication().locatorFromLink(link);
                                if (locator != null) {
                                    navigator.go(locator, false);
                                }
                            }
                        }
                    }
                    result.success(null);
                    return;
                }
                default:
                    break;
            }
        }
        // Unknown names, names that only share a hash with a known one, and a null method all end
        // here.
        result.notImplemented();
    }
}

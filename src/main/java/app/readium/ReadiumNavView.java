/*
 * Hosts a Readium EPUB navigator fragment inside a Flutter platform view and drives it from a
 * per-view method channel. A root frame stacks an optional background image, a tinted overlay and
 * the navigator container. "initNavigator" builds the navigator configuration and installs the
 * fragment through a custom fragment factory; "setPreferences" pushes reader settings and
 * background changes through applyPreferences. Shared state such as the current navigator, the
 * locator collection job, the swipe listener and the image-background flag is replaced on each
 * init and released by dispose, after which incoming calls are no longer delivered.
 */
package app.readium;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import app.codec.EpubOpenTrace;
import kotlin.io.CloseableKt;
import codec.LayoutResolver;
import app.accessibility.LogTree;
import app.accessibility.PublicationParser;
import app.reader.webview.PendingReply;
import tasks.TimedRunnable;
import functional.UnaryFunction;
import io.flutter.plugin.common.BinaryMessenger;
import colors.ColorInfo;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.Locator;
import decoration.DecorationStyle;
import epub.ApplySettingsCoroutine;
import epub.Navigator;
import epub.NavigatorConfig;
import epub.NavigatorInitializer;
import epub.NavigatorSettings;
import epub.ReaderPreferences;
import epub.ReaderViewModel;
import setup.NavigatorArguments;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import hooks.ReaderHooks;
import flags.PagedFlag;
import flags.ScrollFlag;
import layouts.LayoutType;
import factories.NavigatorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import org.readium.r2.shared.util.Url;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;
import androidx.lifecycle.LifecycleOwnerKt;

import io.flutter.plugin.platform.PlatformView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Platform View dla Readium Navigator.
 */
public final class ReadiumNavView implements PlatformView, MethodChannel.MethodCallHandler {

    /**
     * Used to build every child view, to open Flutter assets and, through getActivity, to reach
     * the fragment manager that hosts the navigator.
     */
    public final Context context;
    public final int viewId;
    public final ReadiumPlugin plugin;
    /**
     * One channel per platform view, so several reader views can coexist without their calls
     * mixing.
     */
    public final MethodChannel channel;
    public final HashSet resourceSet;

    /**
     * Target of the fragment transaction; the navigator fragment's view is placed inside this
     * frame.
     */
    public final FrameLayout container;
    /**
     * Set only after a successful fragment commit in initNavigator and cleared in dispose, so
     * every navigation call checks it for null first.
     */
    public Navigator navigator;
    /**
     * Once true, initNavigator returns at once and updateTransparency and the post in
     * applyPreferences are skipped.
     */
    public boolean disposed;
    /**
     * Records that an image background was last applied, so switching back to a plain colour knows
     * to walk the WebViews, and updateTransparency knows to clear backgrounds.
     */
    public boolean imageBackgroundShown = false;
    /**
     * Collects the navigator's locator flow; cancelled before each new init and in dispose so only
     * one collector runs at a time.
     */
    public Job locatorJob;
    /**
     * Remembered so the next init can take it out of the navigator's input listener list before
     * adding a fresh one.
     */
    public SwipeListener locatorListener;
    /**
     * Normalised font family (empty becomes null) that applyPreferences compares against to detect
     * a family change.
     */
    public String fontFamily;
    /**
     * Incremented on each "initNavigator" call, but not on "reinitNavigator".
     */
    public int initCount = 0;

    // Tracing
    public String traceId;
    /**
     * Start time for the trace log entries; falls back to 0 when the caller sends no start time.
     */
    public long traceStartMs;

    // Background image layer
    public final ImageView bgImageView;
    /**
     * Full-size layer between the image and the navigator that tints the image with the overlay
     * colour and alpha.
     */
    public final View bgOverlayView;

    // Root container — holds bgImageView + bgOverlayView + Navigator container
    public final FrameLayout rootView;

    // Init state, reset by initNavigator
    public boolean initPending = false;
    public boolean restoreDone = false;
    public boolean locatorPending = false;
    public boolean bgFlag;
    public String pendingLocator = null;

    /**
     * Builds the view tree and registers the channel handler; no navigator exists until an
     * "initNavigator" or "reinitNavigator" call arrives.
     */
    public ReadiumNavView(Context context, int viewId, BinaryMessenger messenger, ReadiumPlugin plugin) {
        this.context = context;
        this.viewId = viewId;
        this.plugin = plugin;
        // The channel name is derived from the view id, so the Dart side must open its channel
        // with the same id.
        this.channel = new MethodChannel(messenger, OutlinedHelpers.prefixed(viewId, "net.soltetor.app/readium_nav_"));
        this.resourceSet = new HashSet();
        channel.setMethodCallHandler(this);

        bgImageView = new ImageView(context);
        bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image and overlay stay hidden until a bitmap loads.
        bgImageView.setVisibility(View.GONE);

        bgOverlayView = new View(context);
        bgOverlayView.setVisibility(View.GONE);

        // Create Navigator container
        container = new FrameLayout(context);
        // A generated id is required because the fragment transaction in initNavigator addresses
        // the container by id.
        container.setId(View.generateViewId());

        // Root container holds background + navigator
        rootView = new FrameLayout(context);
        // FrameLayout draws later children on top, so the order here puts the image at the bottom,
        // then the overlay, then the navigator.
        rootView.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(bgOverlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final View getView() {
        // Flutter embeds the root frame, not the navigator container, so the background layers are
        // shown too.
        return rootView;
    }

    /**
     * Creates the navigator fragment for the plugin's current publication, applies the initial
     * background and preferences, and wires locator and swipe handling. It needs the publication
     * to be opened on the plugin first; without one it only logs and leaves navigator unchanged.
     * Calling it again replaces the existing fragment, the locator job and the swipe listener.
     */
    public final void initNavigator(String locatorJson, Map prefs) {

        View container = this.container;
        if (this.disposed) return;

        EpubOpenTrace.log(traceId, traceStartMs, "N_initNavigator_start", null);
        // Read through getPlugin, which prefers the static plugin instance over the one given to
        // the constructor.
        Publication publication = getPlugin().publication;
        if (publication == null) {
            ReadiumPlugin currentPlugin = getPlugin();
            String currentPath = currentPlugin.currentPath;
            // The cache key is computed only to make the log line identify which file was
            // expected.
            String cacheKey = currentPath == null ? null : ReadiumPlugin.cacheKeyForFile(currentPlugin, currentPath, (List) currentPlugin.currentFonts);
            Log.e("ReadiumNav", "N_initNavigator_no_pub viewId=" + viewId + " currentPath=" + cacheKey);
            EpubOpenTrace.log(traceId, traceStartMs, "N_initNavigator_no_pub", null);
            return;
        }
        Locator initialLocator = null;
        try {
            // A null or unparsable locator leaves initialLocator null, so the navigator starts
            // without a saved position.
            initialLocator = locatorJson != null ? LogTree.parseLocator(new JSONObject(locatorJson)) : null;
        } catch (Exception e) {
            // an unreadable locator opens the publication without one
        }

        // The background is set here, before the fragment exists, so the first frame already shows
        // the right colour or image.
        if (prefs != null) {
            String bgImageAsset = prefs.get("bgImageAsset") instanceof String ? (String) prefs.get("bgImageAsset") : null;
            Number bgColor = prefs.get("backgroundColor") instanceof Number ? (Number) prefs.get("backgroundColor") : null;
            Integer bgColorInt = bgColor != null ? bgColor.intValue() : null;

            // An image asset takes precedence: when both an image and a colour are given, the
            // colour is ignored and the container is made transparent.
            if (bgImageAsset != null) {
                Number n;
                // Missing overlay channels default to 0 and alpha to 0.0, which gives a fully
                // transparent overlay over the image.
                int r = (n = (Number) (prefs.get("bgOverlayR") instanceof Number ? prefs.get("bgOverlayR") : null)) != null ? n.intValue() : 0;
                int g = (n = (Number) (prefs.get("bgOverlayG") instanceof Number ? prefs.get("bgOverlayG") : null)) != null ? n.intValue() : 0;
                int b = (n = (Number) (prefs.get("bgOverlayB") instanceof Number ? prefs.get("bgOverlayB") : null)) != null ? n.intValue() : 0;
                double a = (n = (Number) (prefs.get("bgOverlayA") instanceof Number ? prefs.get("bgOverlayA") : null)) != null ? n.doubleValue() : 0.0;
                loadBackgroundImage(bgImageAsset, r, g, b, a);
                container.setBackgroundColor(Color.TRANSPARENT);
                imageBackgroundShown = true;
            } else if (bgColorInt != null) {
                container.setBackgroundColor(bgColorInt.intValue());
            }
        }

        NavigatorSettings configuration = new NavigatorSettings();
        NavigatorArguments arguments = new NavigatorArguments();
        arguments.publication = publication;
        arguments.settings = configuration;
        // Publications whose metadata yields no layout are treated as reflowable.
        LayoutType layout = LayoutResolver.resolve(publication.getMetadata()).layout;
        arguments.layout = layout == null ? LayoutType.REFLOWABLE : layout;
        List defaults = CollectionsKt.emptyList();
        ReaderHooks readerViewHooks = new ReaderHooks();
        LinkedHashMap overrides = new LinkedHashMap();
        DecorationStyle decorationStyle = new DecorationStyle(overrides);
        // Reflection's factory is private in kotlin-stdlib; its static getter goes through it.
        overrides.put(Reflection.getOrCreateKotlinClass(ScrollFlag.class), true);
        overrides.put(Reflection.getOrCreateKotlinClass(PagedFlag.class), false);
        NavigatorConfig navigatorConfig = new NavigatorConfig(defaults, readerViewHooks, true, decorationStyle, false, null, Boolean.TRUE, true, defaults, MapsKt.emptyMap());

        // Each font is registered under a URL made from a fixed prefix and the font's entry path;
        // when the parser returns null for that URL the font is skipped and the rest still
        // register.
        for (FontDecl fontConfig : (List<FontDecl>) getPlugin().currentFonts) {
            String url = "https://readium/publication/" + fontConfig.entryPath();
            Url href = PublicationParser.parseUrl(url);
            if (href == null) continue;
            NavigatorConfig.addLinkHandler(navigatorConfig, fontConfig.family, new FontDeclarationCallback(href, 0));
        }

        // STEP 1: Podmień factory żeby zwrócić nasz Navigator jako tag "readium_epub_navigator".
        Class navigatorClass = Navigator.class;
        // Initial reader settings carry no values; the real preferences arrive later through
        // applyPreferences once the fragment exists.
        ReaderPreferences initSettings = new ReaderPreferences(null, null, null, null, null, null, null, 33554431);
        NavigatorInitializer filteredProps = new NavigatorInitializer(arguments, initialLocator, initSettings, this, navigatorConfig);
        // The factory carries this call's arguments, initial locator, settings, this view and
        // configuration, so the fragment it creates is bound to them.
        NavigatorFactory factory = new NavigatorFactory(navigatorClass, filteredProps);

        // getActivity throws when the context chain has no FragmentActivity, so init fails before
        // any fragment work in that case.
        androidx.fragment.app.FragmentManager existingFm = getActivity().getSupportFragmentManager();

        // Usuń istniejący fragment
        androidx.fragment.app.Fragment existingFragment = existingFm.findFragmentByTag("readium_epub_navigator");
        androidx.fragment.app.Fragment existingNavigator = existingFragment instanceof Navigator ? existingFragment : null;
        // An existing navigator under the same tag is removed synchronously first, otherwise
        // findFragmentByTag could return the old fragment after the new one is added.
        if (existingNavigator != null && existingNavigator.isAdded()) {
            androidx.fragment.app.FragmentTransaction removeTx = existingFm.beginTransaction();
            removeTx.remove(existingNavigator);
            if (!removeTx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            // State loss is allowed so the removal still runs when the activity has already saved
            // its state.
            removeTx.commitNowAllowingStateLoss();
        }

        // STEP 2: Podmień factory
        existingFm.setFragmentFactory(factory); // Set the new fragment factory

        // Dodaj nowy fragment z naszym tagiem do kontenera
        androidx.fragment.app.FragmentTransaction transaction = existingFm.beginTransaction();
        FrameLayout containerView = this.container;
        int containerId = containerView.getId();
        String tag = "readium_epub_navigator";
        // Adding by class lets the fragment manager instantiate Navigator through the factory
        // installed just above rather than a no-argument constructor.
        transaction.add(containerId, Navigator.class, null, tag);

        // Commit synchronously
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // A synchronous commit makes the fragment findable by tag on the next line.
        transaction.commitNow();

        // If the tag resolves to anything other than a Navigator, navigator becomes null and the
        // rest of the setup is skipped.
        androidx.fragment.app.Fragment navigator = existingFm.findFragmentByTag("readium_epub_navigator");
        this.navigator = navigator instanceof Navigator ? (Navigator) navigator : null;
        EpubOpenTrace.log(traceId, traceStartMs, "N_initNavigator_fragment", "hasSavedLocator=" + !(locatorJson == null || StringsKt.isBlank(locatorJson)));
        Navigator currentNavigator = this.navigator;
        if (currentNavigator == null) return;
        if (prefs != null) {
            // Storing the family before applyPreferences means a non-empty family from the initial
            // prefs is not seen as a change, so init does not trigger the re-navigation meant for
            // font switches.
            fontFamily = prefs.get("fontFamily") instanceof String ? (String) prefs.get("fontFamily") : null;
            applyPreferences(prefs);
        }
        Job job = locatorJob;
        if (job != null) {
            // The previous collector is cancelled so locator updates from an old navigator stop
            // reaching this view.
            job.cancel(null);
        }
        StateFlow locatorState = currentNavigator.locatorState;
        Flow locatorFlow = FlowKt.onEach(locatorState, new LocatorUpdateCoroutine(this, null));
        // The flow is collected in the activity's lifecycle scope, so collection also stops when
        // that lifecycle ends.
        locatorJob = FlowKt.launchIn(locatorFlow, LifecycleOwnerKt.getLifecycleScope(getActivity()));
        // The same fragment task is scheduled six times, at 0, 50, 100, 200, 500 and 1000 ms after
        // init.
        long[] retryDelays = {0, 50, 100, 200, 500, 1000};
        for (long delayMs : retryDelays) {
            container.postDelayed(new FragmentTask(this, currentNavigator, 1), delayMs);
        }
        // Removing the previous listener first keeps exactly one swipe listener from this view in
        // the list after repeated inits; a failure while removing is ignored.
        SwipeListener oldListener = locatorListener;
        NavigationInputListener inputListeners = currentNavigator.inputListeners;
        if (oldListener != null) {
            try {
                inputListeners.getClass();
                ((ArrayList) inputListeners.target).remove(oldListener);
            } catch (Exception ignored) {
                // removing the old listener is best effort
            }
        }
        SwipeListener newListener = new SwipeListener(this, currentNavigator);
        ((ArrayList) inputListeners.target).add(newListener);
        locatorListener = newListener;
    }

    /**
     * Loads a bitmap and shows it with the overlay colour; paths starting with "assets/" are read
     * from Flutter's bundled assets, any other path from the file system. If decoding yields null,
     * the image and overlay keep their previous state.
     */
    public final void loadBackgroundImage(String assetPath, int r, int g, int b, double a) {
        try {
            Bitmap bitmap;
            // Flutter packages its assets under "flutter_assets/", so "assets/bg.png" is opened as
            // "flutter_assets/assets/bg.png".
            if (StringsKt.startsWith(assetPath, "assets/", false)) {
                String fullPath = "flutter_assets/".concat(assetPath);
                InputStream stream = context.getAssets().open(fullPath);
                try {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(stream, t);
                    }
                }
                // The stream is closed on both the success and the failure path through
                // closeFinally.
                CloseableKt.closeFinally(stream, null);
            } else {
                bitmap = BitmapFactory.decodeFile(assetPath);
            }
            if (bitmap == null) return;
            bgImageView.setImageBitmap(bitmap);
            bgImageView.setVisibility(View.VISIBLE);
            // Alpha is scaled from 0.0–1.0 to 0–255 and truncated, so a = 0.4 gives (int) 102.0 =
            // 102.
            bgOverlayView.setBackgroundColor(Color.argb((int) (a * 255), r, g, b));
            bgOverlayView.setVisibility(View.VISIBLE);
        } catch (Throwable t) {
            // Errors such as a missing asset are rethrown unchanged to the caller rather than
            // wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only lets
     * callers write "throw rethrowUnchecked(t)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Reads each known key from the map, treating a missing or wrongly typed value as unset, sends
     * the resulting settings to the navigator's view model, handles a font family change and
     * updates the background layers. It also works before a navigator exists: the settings are
     * then skipped but the background still changes.
     */
    public final void applyPreferences(Map call) {
        Number fontSizeN = call.get("fontSize") instanceof Number ? (Number) call.get("fontSize") : null;
        Double fontSize = fontSizeN != null ? fontSizeN.doubleValue() : null;
        String fontFamily = call.get("fontFamily") instanceof String ? (String) call.get("fontFamily") : null;
        Number bgColorN = call.get("backgroundColor") instanceof Number ? (Number) call.get("backgroundColor") : null;
        // Colours are converted to int, so a value sent as a Long keeps only its low 32 bits,
        // which is where an ARGB colour lives.
        Number bgColor = bgColorN != null ? bgColorN.intValue() : null;
        Number textColorN = call.get("textColor") instanceof Number ? (Number) call.get("textColor") : null;
        Number textColor = textColorN != null ? textColorN.intValue() : null;
        Boolean scroll = call.get("scroll") instanceof Boolean ? (Boolean) call.get("scroll") : null;
        Boolean publisherStyles = call.get("publisherStyles") instanceof Boolean ? (Boolean) call.get("publisherStyles") : null;
        Number lineHeightN = call.get("lineHeight") instanceof Number ? (Number) call.get("lineHeight") : null;
        Double lineHeight = lineHeightN != null ? Double.valueOf(lineHeightN.doubleValue()) : null;
        String bgImageAsset = call.get("bgImageAsset") instanceof String ? (String) call.get("bgImageAsset") : null;
        Number overlayRn = call.get("bgOverlayR") instanceof Number ? (Number) call.get("bgOverlayR") : null;
        int overlayR = overlayRn != null ? overlayRn.intValue() : 0;
        Number overlayGn = call.get("bgOverlayG") instanceof Number ? (Number) call.get("bgOverlayG") : null;
        int overlayG = overlayGn != null ? overlayGn.intValue() : 0;
        Number overlayBn = call.get("bgOverlayB") instanceof Number ? (Number) call.get("bgOverlayB") : null;
        int overlayB = overlayBn != null ? overlayBn.intValue() : 0;
        Number overlayAn = call.get("bgOverlayA") instanceof Number ? (Number) call.get("bgOverlayA") : null;
        // As in initNavigator, absent overlay values mean black at zero alpha, an invisible
        // overlay.
        double overlayA = overlayAn != null ? overlayAn.doubleValue() : 0.0;
        boolean useImageBg = bgImageAsset != null;
        boolean navExists = navigator != null;
        Log.i("ReadiumNav", "applyPreferencesFromMap: fontSize=" + fontSize + ", bgImage=" + bgImageAsset + ", useImageBg=" + useImageBg + ", bgColor=" + bgColor + ", navigator=" + navExists);
        // With an image background the reader gets no background colour, so the WebView content
        // does not paint over the image.
        ColorInfo backgroundColor = (useImageBg || bgColor == null) ? null : new ColorInfo(bgColor.intValue());
        String fontFamilyName = fontFamily == null ? null : fontFamily;
        ColorInfo textColorInfo = textColor != null ? new ColorInfo(textColor.intValue()) : null;
        // Unset entries stay null in the settings object handed to the view model.
        ReaderPreferences prefs = new ReaderPreferences(backgroundColor, fontFamilyName, fontSize, lineHeight, publisherStyles, scroll, textColorInfo, 32947186);
        Navigator fragment = navigator;
        if (fragment != null) {
            ReaderViewModel viewModel = fragment.getViewModel();
            // The settings are applied asynchronously in the view model's scope; the rest of this
            // method does not wait for them.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySettingsCoroutine(viewModel, prefs, null));
        }
        String newFontFamily = fontFamily;
        // An empty string and null both count as no family, so switching from "" to null is not a
        // change.
        boolean fontFamilyChanged = !Intrinsics.areEqual(newFontFamily == null || newFontFamily.length() <= 0 ? null : newFontFamily, this.fontFamily);
        this.fontFamily = newFontFamily == null || newFontFamily.length() <= 0 ? null : newFontFamily;
        if (fontFamilyChanged) {
            Navigator currentNav = navigator;
            if (currentNav != null) {
                Locator currentLocator = (Locator) currentNav.locatorState.getValue();
                if (currentLocator != null) {
                    ReadiumPlugin plugin = getPlugin();
                    Publication pub = plugin.publication;
                    if (pub != null) {
                        Manifest spineItems = pub.manifest;
                        // Looks for the reading-order entry whose URL string equals the current
                        // locator's href; if none matches, index ends as -1 and no navigation
                        // happens.
                        Iterator it = spineItems.readingOrder.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            } else {
                                if (((Link) it.next()).url().toString().equals(currentLocator.href.toString())) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Jumping to the chapter and then back to the saved locator reloads the
                        // content under the new font while keeping the reading position.
                        if (index >= 0) {
                            currentNav.goToLink((Link) spineItems.readingOrder.get(index), false);
                            currentNav.goToLocator(currentLocator);
                        }
                    }
                }
            }
        }

        // Image branch: shows the image, clears the container colour and marks the image flag
        // before posting follow-up work.
        if (useImageBg) {
            loadBackgroundImage(bgImageAsset, overlayR, overlayG, overlayB, overlayA);
            container.setBackgroundColor(Color.TRANSPARENT);
            imageBackgroundShown = true;
            if (!this.disposed) {
                // The follow-up runnable is posted only while the view is still alive, so nothing
                // is queued after dispose.
                container.post(new PendingActionRunnable(this, 0));
            }
        } else {
            // Colour branch: the image is hidden and its drawable dropped so the bitmap is no
            // longer held.
            bgImageView.setVisibility(View.GONE);
            bgImageView.setImageDrawable(null);
            bgOverlayView.setVisibility(View.GONE);
            if (bgColor != null) {
                container.setBackgroundColor(bgColor.intValue());
            }
            // The WebViews are walked only when leaving an image background, then the flag is
            // cleared so a later colour change skips this walk.
            if (imageBackgroundShown) {
                androidx.fragment.app.Fragment navFragment = navigator;
                if (navFragment != null) {
                    View view = navFragment.getView();
                    if (view != null) {
                        forEachWebView(view, new PendingReply(5));
                    }
                }
                imageBackgroundShown = false;
            }
        }
    }

    /**
     * Depth-first walk that applies the action to every WebView in the subtree; WebView is itself
     * a ViewGroup, so its children are visited after the action runs on it.
     */
    public static void forEachWebView(View view, UnaryFunction action) {
        if (view instanceof WebView) {
            action.invoke(view);
        }
        // Traverse children
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            for (int c = viewGroup.getChildCount(); i < c; i++) {
                View child = viewGroup.getChildAt(i);
                forEachWebView(child, action);
            }
        }
    }

    /**
     * Makes the navigator's view hierarchy see-through for the image background; it does nothing
     * unless an image background is active and the view is not disposed.
     */
    public final void updateTransparency() {
        if (!imageBackgroundShown || disposed) return;
        androidx.fragment.app.Fragment navFragment = navigator;
        if (navFragment != null) {
            View view = navFragment.getView();
            if (view != null) {
                clearBackgrounds(view);
            }
        }
        androidx.fragment.app.Fragment webViewFragment = navigator;
        if (webViewFragment != null) {
            View view = webViewFragment.getView();
            if (view != null) {
                forEachWebView(view, new PendingReply(4));
            }
        }
    }

    /**
     * Sets a transparent background on the given view and on every descendant, recursively.
     */
    public static void clearBackgrounds(View view) {
        view.setBackgroundColor(Color.TRANSPARENT);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int i = 0;
            for (int c = vg.getChildCount(); i < c; i++) {
                View child = vg.getChildAt(i);
                clearBackgrounds(child);
            }
        }
    }

    /**
     * Prefers the static plugin instance, falling back to the constructor's plugin only while that
     * instance is null.
     */
    public final ReadiumPlugin getPlugin() {
        ReadiumPlugin readiumPlugin = ReadiumPlugin.instance;
        return readiumPlugin == null ? this.plugin : readiumPlugin;
    }

    /**
     * Unwraps the context chain until a FragmentActivity is found; the fragment transactions and
     * lifecycle scope used here need one.
     */
    public final androidx.fragment.app.FragmentActivity getActivity() {
        Context context = this.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                return (androidx.fragment.app.FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached both when the chain ends without a FragmentActivity and when the context is not
        // a ContextWrapper at all.
        throw new IllegalStateException("PlatformView context is not a FragmentActivity. MainActivity must extend FlutterFragmentActivity.");
    }

    // Disposes the platform view; the navigator fragment is handed over 300 ms later
    @Override
    public final void dispose() {
        // Marked first, so callbacks already queued that check the flag stop early.
        this.disposed = true;
        // Detaching the handler means no further channel calls reach this view.
        this.channel.setMethodCallHandler(null);
        Job job = this.locatorJob;
        if (job != null) {
            job.cancel(null);
        }
        this.locatorJob = null;
        bgImageView.setImageDrawable(null);
        Navigator capturedNavigator = this.navigator;
        // The field is cleared at once, so code that reads navigator from here on sees none, while
        // the captured reference goes to the delayed task.
        this.navigator = null;
        if (capturedNavigator != null) {
            container.postDelayed(new FragmentTask(this, capturedNavigator, 0), 300L);
        }
    }

    /**
     * Dispatches channel calls by method name; each known method replies success, often with null
     * even when no navigator exists or arguments are bad, and a null or unknown method gets
     * notImplemented.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        if (method != null) {
            switch (method) {
                // Replies with the current locator as a JSON string, or null when there is no
                // navigator or no locator yet.
                case "getCurrentLocator": {
                    String currentJson = null;
                    Navigator capturedNavigator = this.navigator;
                    if (capturedNavigator != null) {
                        StateFlow locatorState = capturedNavigator.locatorState;
                        if (locatorState != null) {
                            Locator current = (Locator) locatorState.getValue();
                            if (current != null) {
                                currentJson = current.toJSON().toString();
                            }
                        }
                    }
                    result.success(currentJson);
                    return;
                }
                case "goToLocator": {
                    // A missing, unparsable or unresolved locator is silently ignored; the caller
                    // still gets success.
                    String locatorJson = (String) call.argument("locator");
                    if (locatorJson != null) {
                        try {
                            Locator fromApi = LogTree.parseLocator(new JSONObject(locatorJson));
                            if (fromApi != null) {
                                Navigator navigator = this.navigator;
                                if (navigator != null) {
                                    navigator.goToLocator(fromApi);
                                }
                            }
                        } catch (Exception e) {
                            // an unreadable locator is ignored
                        }
                    }
                    result.success(null);
                    return;
                }
                case "setPreferences": {
                    LinkedHashMap map = new LinkedHashMap();
                    // Only these twelve keys are copied, and only when non-null, so any key the
                    // caller omits is treated as unset by applyPreferences.
                    List keys = CollectionsKt.listOf(new String[]{"fontSize", "fontFamily", "backgroundColor", "textColor", "scroll", "publisherStyles", "lineHeight", "bgImageAsset", "bgOverlayR", "bgOverlayG", "bgOverlayB", "bgOverlayA"});
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        Object value = call.argument(key);
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                    applyPreferences(map);
                    result.success(null);
                    return;
                }
                // Unlike "initNavigator", this leaves the trace, restore state and init counter
                // untouched and only records the font family before scheduling init.
                case "reinitNavigator": {
                    String locatorJson = (String) call.argument("initialLocator");
                    Map prefs = (Map) call.argument("initialPrefs");
                    Object fontFamilyValue = prefs != null ? prefs.get("fontFamily") : null;
                    this.fontFamily = fontFamilyValue instanceof String ? (String) fontFamilyValue : null;
                    initPending = true;
                    ScriptCallback retryInit = new ScriptCallback(this, locatorJson, prefs, 1);
                    // Init runs immediately when the container is already attached to a window;
                    // otherwise it is posted to run later.
                    if (container.isAttachedToWindow()) {
                        retryInit.invoke();
                    } else {
                        container.post(new TimedRunnable(retryInit, 24));
                    }
                    result.success(null);
                    return;
                }
                // Starts a fresh open: trace data is taken from the call and the restore state is
                // reset before init is run or posted.
                case "initNavigator": {
                    String locatorJson = (String) call.argument("initialLocator");
                    Map prefs = (Map) call.argument("initialPrefs");
                    traceId = (String) call.argument("traceId");
                    Object trace = call.argument("traceStartEpochMs");
                    // A missing start time becomes 0.
                    traceStartMs = ((Number) (trace != null ? trace : 0L)).longValue();
                    restoreDone = false;
                    locatorPending = false;
                    pendingLocator = null;
                    initCount++;
                    initPending = true;
                    ScriptCallback retryInit = new ScriptCallback(this, locatorJson, prefs, 0);
                    if (container.isAttachedToWindow()) {
                        retryInit.invoke();
                    } else {
                        container.post(new TimedRunnable(retryInit, 23));
                    }
                    result.success(null);
                    return;
                }
                case "goToLink": {
                    Object idxObj = call.argument("index");
                    // A missing index defaults to -1, which fails the bounds check below, so
                    // nothing happens.
                    int index = (Integer) (idxObj != null ? idxObj : -1);
                    Object animObj = call.argument("animated");
                    boolean animated = (Boolean) (animObj != null ? animObj : false);
                    Publication pub = getPlugin().publication;
                    // Only indexes within the reading order are accepted; e.g. with 10 entries,
                    // 0–9 navigate and 10 is ignored.
                    if (pub != null && index >= 0 && index < pub.manifest.readingOrder.size()) {
                        Navigator navigator = this.navigator;
                        if (navigator != null) {
                            navigator.goToLink((Link) pub.manifest.readingOrder.get(index), animated);
                        }
                    }
                    result.success(null);
                    return;
                }
                case "goBackward": {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        navigator.goBackward();
                    }
                    result.success(null);
                    return;
                }
                case "goForward": {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        navigator.goForward();
                    }
                    result.success(null);
                    return;
                }
                default:
                    break;
            }
        }
        // Reached for a null method name and for any name not handled above.
        result.notImplemented();
    }
}

/*
 * Coroutine body run for each Locator the navigator reports, updating state on one ReadiumNavView.
 * It logs the first locator once and keeps the latest href in pendingLocator. When the href
 * changes and the image background is shown, it schedules a transparency update 400 ms later,
 * tagged with a fresh initCount token. It then finds the locator's position in the publication's
 * reading order and posts a CallbackRunnable with the locator and that index to the UI thread.
 */
package app.readium;

import android.view.View;

import java.util.List;

import app.codec.EpubOpenTrace;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functional.BinaryFunction;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.publication.Locator;

import org.readium.r2.shared.publication.Publication;

import org.readium.r2.shared.publication.Link;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LocatorUpdateCoroutine
extends SuspendLambda
implements BinaryFunction {
    public Object state;
    public final ReadiumNavView navView;

    public LocatorUpdateCoroutine(ReadiumNavView navView, Continuation continuation) {
        super(2, continuation);
        this.navView = navView;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Locator locator = (Locator) value;
        // Builds a fresh instance that holds the locator as its state, then runs its body at once
        // with Unit as the result; the body never suspends, so the work is done when invoke
        // returns.
        LocatorUpdateCoroutine coroutine = (LocatorUpdateCoroutine) this.create(locator, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        LocatorUpdateCoroutine coroutine = new LocatorUpdateCoroutine(navView, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Locator locator = (Locator) this.state;
        // Rethrows if the resumed result carries a failure; Unit passes through.
        ResultKt.throwOnFailure(result);
        ReadiumNavView navView = this.navView;
        if (!navView.disposed) {
            // restoreDone makes the N_first_locator trace fire only for the first locator after
            // setup.
            if (!navView.restoreDone) {
                navView.restoreDone = true;
                EpubOpenTrace.log(navView.traceId, navView.traceStartMs, "N_first_locator", "href=" + locator.href);
            }
            String href = locator.href.toString();
            // Repeated reports of the same href do not reschedule the transparency update.
            if (!href.equals(navView.pendingLocator)) {
                navView.pendingLocator = href;
                if (navView.imageBackgroundShown && !navView.disposed) {
                    // Each scheduled task carries the new initCount, and ReaderTask kind 0 checks
                    // it against initCount when it runs. If locators arrive 100 ms apart, only the
                    // last task's token still matches, so only that task updates transparency.
                    int token = ++navView.initCount;
                    View container = navView.container;
                    // container must be assigned before locators arrive; otherwise this throws
                    // UninitializedPropertyAccessException.
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("container");
                        throw null;
                    }
                    container.postDelayed(new ReaderTask(token, 0, navView), 400L);
                }
            }
            Publication publication = navView.getPlugin().publication;
            // Stays -1 when there is no publication, no reading order, or no link whose URL string
            // equals the locator's href; a href matching the third link gives 2.
            int index = -1;
            if (publication != null) {
                List readingOrder = publication.manifest.readingOrder;
                if (readingOrder != null) {
                    int position = 0;
                    for (Link link : (List<Link>) readingOrder) {
                        if (link.url().toString().equals(locator.href.toString())) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
            }
            // runOnUiThread makes the CallbackRunnable run on the activity's main thread, whatever
            // thread this body runs on.
            navView.getActivity().runOnUiThread(new CallbackRunnable(navView, locator, index, 0));
        }
        return Unit.INSTANCE;
    }
}

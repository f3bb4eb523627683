/*
 * Reacts to every locator the PDF navigator publishes for a ReadiumPlatformView. When goToLink has
 * set pendingAnchorJump, the emission only finishes that jump by turning the document fragment to
 * a page. Otherwise it may schedule layout passes in horizontal mode and hands the locator and its
 * page to a CallbackRunnable on the UI thread. All the state it reads or writes lives on the owner
 * (pendingAnchorJump, lastRecalcTime, horizontalScroll, disposed), so calls made on that view
 * decide what each emission does.
 */
package app.readium;

import android.os.SystemClock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.readium.r2.navigator.pdf.PdfDocumentFragment;
import org.readium.r2.navigator.pdf.PdfNavigatorFragment;

/**
 * Runs once per locator emitted by the navigator. create makes a fresh instance that holds the
 * emitted value in locator, and invoke then runs invokeSuspend on that instance.
 */
public final class LocatorFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance built in openNavigator, which only serves as a template; each copy made
     * by create carries one emitted Locator.
     */
    public Object locator;
    public final ReadiumPlatformView owner;

    public LocatorFlowCollector(final ReadiumPlatformView owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final LocatorFlowCollector locatorFlowCollector = new LocatorFlowCollector(this.owner, continuation);
        locatorFlowCollector.locator = value;
        return locatorFlowCollector;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final org.readium.r2.shared.publication.Locator newLocator = (org.readium.r2.shared.publication.Locator) value;
        final LocatorFlowCollector locatorFlowCollector = (LocatorFlowCollector) this.create(newLocator, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so its value can be dropped and Unit
        // returned straight away.
        locatorFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final org.readium.r2.shared.publication.Locator resourceLocator = (org.readium.r2.shared.publication.Locator) this.locator;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final ReadiumPlatformView owner = this.owner;
        if (owner.pendingAnchorJump) {
            // After a link jump, move the document view to the page of the new locator
            owner.pendingAnchorJump = false;
            final PdfNavigatorFragment navigator = owner.navigator;
            if (navigator != null) {
                // The page comes from the navigator's current value, not from resourceLocator, and
                // is shifted up by one before it is passed to goToPage.
                final int page = r2.a_2.a(((org.readium.r2.shared.publication.Locator) navigator.getViewModel().currentLocator.getValue()).locations) + 1;
                final PdfDocumentFragment documentFragment = navigator.documentFragment;
                if (documentFragment == null) {
                    // An unset documentFragment throws UninitializedPropertyAccessException here,
                    // so goToPage is never called on null.
                    Intrinsics.throwUninitializedPropertyAccessException("documentFragment");
                    throw null;
                }
                documentFragment.goToPage(page);
            }
        }
        else {
            if (owner.horizontalScroll) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                // Allows at most one burst of layout passes per 700 ms of uptime. With
                // lastRecalcTime at 1000, locators at 1400 and 1800 ms give gaps of 400 (skipped)
                // and 800 (passes run, lastRecalcTime becomes 1800).
                if (uptimeMillis - owner.lastRecalcTime >= 700L) {
                    owner.lastRecalcTime = uptimeMillis;
                    owner.scheduleLayoutPasses();
                }
            }
            // After dispose no page reports are posted, though the throttle above still runs and
            // scheduleLayoutPasses returns early on its own.
            if (!owner.disposed) {
                final Integer position = resourceLocator.locations.getPosition();
                int page;
                if (position != null) {
                    page = position.intValue();
                }
                else {
                    // A locator without a position is reported as page 1.
                    page = 1;
                }
                owner.getHostActivity().runOnUiThread(new CallbackRunnable(owner, resourceLocator, page, 1));
            }
        }
        return Unit.INSTANCE;
    }
}

package app.readium;

import android.os.SystemClock;

import app.codec.m6_2;

import z7.a0_2;

/**
 * Runs once per locator emitted by the navigator. n makes a fresh instance that holds the emitted
 * value in locator, and i then runs q on that instance.
 */
public final class LocatorFlowCollector extends V5.i implements c6.c_2 {
    public Object locator;
    public final ReadiumPlatformView owner;

    public LocatorFlowCollector(final ReadiumPlatformView owner, final T5.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final T5.c_2 n(final T5.c_2 continuation, final Object o) {
        final LocatorFlowCollector locatorFlowCollector = new LocatorFlowCollector(this.owner, continuation);
        locatorFlowCollector.locator = o;
        return locatorFlowCollector;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final G8.v_2 newLocator = (G8.v_2) o;
        final LocatorFlowCollector locatorFlowCollector = (LocatorFlowCollector) this.n((T5.c_2) o2, newLocator);
        final P5.w_2 unit = P5.w_2.a;
        locatorFlowCollector.q(unit);
        return unit;
    }

    @Override
    public final Object q(final Object result) {
        final G8.v_2 resourceLocator = (G8.v_2) this.locator;
        final U5.a_2 coroutine_SUSPENDED = U5.a_2.COROUTINE_SUSPENDED;
        m6_2.b(result);
        final ReadiumPlatformView owner = this.owner;
        // The flag is consumed by the first emission after a link jump. That emission only moves
        // the document fragment and skips the usual UI update.
        if (owner.pendingAnchorJump) {
            // After a link jump, move the document view to the page of the new locator
            owner.pendingAnchorJump = false;
            final B8.i navigator = owner.navigator;
            if (navigator != null) {
                // The page comes from the navigator's current value, not from resourceLocator, and
                // is shifted up by one before it is passed to k.
                final int page = r2.a_2.a(((G8.v_2) ((a0_2) navigator.i().e.a).getValue()).d) + 1;
                final B8.a_2 documentFragment = navigator.h;
                if (documentFragment == null) {
                    d6.j.k("documentFragment");
                    throw null;
                }
                documentFragment.k(page);
            }
        }
        else {
            if (owner.horizontalScroll) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                // This throttles layout passes during horizontal scrolling to at most one per 700
                // ms of uptime. For example, emissions at 1000, 1500 and 1700 ms reschedule only
                // at 1000 and 1700.
                if (uptimeMillis - owner.lastRecalcTime >= 700L) {
                    owner.lastRecalcTime = uptimeMillis;
                    owner.scheduleLayoutPasses();
                }
            }
            // Nothing is posted to the UI after disposal. A locator without a position is reported
            // as page 1.
            if (!owner.disposed) {
                final Integer position = resourceLocator.d.c;
                int page;
                if (position != null) {
                    page = position.intValue();
                }
                else {
                    page = 1;
                }
                owner.getHostActivity().runOnUiThread(new LocatorRunnable(owner, resourceLocator, page, 1));
            }
        }
        return P5.w_2.a;
    }
}

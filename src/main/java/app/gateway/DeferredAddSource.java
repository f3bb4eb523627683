/*
 * A Runnable that registers a source with a MediatorSource when it is run. It wraps the source in
 * a G_2 whose observer forwards values through DispatchLambda kind 0. It records that in the
 * mediator's sources map and starts observing at once only if the mediator has active observers.
 */
package app.gateway;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;

import app.util.DispatchLambda;
import app.util.ForwardingObserver;
import app.util.MediatorSource;

/**
 * Kind 9: MediatorSource's deferred registration of a new source. The source's values are set on the mediator
 * (DispatchLambda kind 0); the source is observed at once when the mediator already has observers.
 */
public final class DeferredAddSource implements Runnable {
    public final MediatorSource mediator;
    public final H_2 source;
    public final int kind;

    public DeferredAddSource(MediatorSource mediator, H_2 source, int kind) {
        this.mediator = mediator;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        G_2 entry = new G_2(source, new ForwardingObserver(new DispatchLambda(mediator, 0)));
        // A source already in the map is left as it was and the new wrapper is dropped, so adding
        // the same source twice registers one observer.
        if (mediator.sources.containsKey(source)) return;
        mediator.sources.put(source, entry);
        if (mediator.hasActiveObservers()) {
            source.observeForever(entry);
        }
    }
}

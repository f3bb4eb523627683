package app.util;

import androidx.lifecycle.Observer;

/**
 * Passes each value given to onChanged to the delegate unchanged and drops the delegate's result.
 */
public final class ForwardingObserver implements Observer {
    public final DispatchLambda delegate;

    public ForwardingObserver(DispatchLambda delegate) {
        this.delegate = delegate;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.delegate.invoke(value);
    }
}

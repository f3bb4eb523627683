package app.util;

import androidx.lifecycle.I_2;

/**
 * Passes each value given to b to the delegate unchanged and drops the delegate's result.
 */
public final class ForwardingObserver implements I_2 {
    public final DispatchLambda delegate;

    public ForwardingObserver(DispatchLambda delegate) {
        this.delegate = delegate;
    }

    @Override // androidx.lifecycle.I_2
    public final void b(Object value) {
        this.delegate.invoke(value);
    }
}

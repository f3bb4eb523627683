/*
 * Carries a suspended scrollToLocator call of ContainerHolder: the fields keep its values across
 * suspension, and on resume invokeSuspend stores the result, sets the top bit of flags, and
 * re-enters scrollToLocator with this object and null arguments.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.ResourceLocator;

import org.readium.r2.navigator.R2WebView;

import state.ReaderState;

public final class LoadContinuation extends ContinuationImpl {
    public ReaderState state;
    public R2WebView webView;
    public ResourceLocator locator;
    public Object result;
    public int flags;
    public final ContainerHolder outer;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        return ContainerHolder.scrollToLocator(outer, null, null, null, this);
    }

    public LoadContinuation(ContainerHolder outer, kotlin.coroutines.Continuation baseContinuationImpl) {
        super(baseContinuationImpl);
        this.outer = outer;
    }
}

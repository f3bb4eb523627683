/*
 * Returns the continuation that a coroutine should resume through. For a ContinuationImpl it uses
 * the intercepted continuation it already reports; if there is none, it wraps the impl in a
 * DispatchedContinuation bound to the context's interceptor. Any other continuation is returned
 * unchanged.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class ContinuationUtilsKt {
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted();
            // With no intercepted continuation from the impl, one is built here from the context's
            // ContinuationInterceptor. With no interceptor at all, the impl itself is returned.
            if (continuation == null) {
                ContinuationInterceptor interceptor = impl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    // The cast assumes the interceptor is a CoroutineDispatcher; any other
                    // interceptor type throws ClassCastException here.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    result = new DispatchedContinuation(dispatcher, impl);
                } else {
                    result = impl;
                }
                return result;
            }
        }
        return continuation;
    }
}

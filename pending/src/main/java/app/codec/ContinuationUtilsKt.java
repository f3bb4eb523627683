package app.codec;

import app.checks.AnnotationChecks;
import app.coroutines.Continuation;
import app.coroutines.Interceptor;
import app.coroutines.InterceptorKey;
import app.coroutinesimpl.BaseContinuationImpl;
import app.dispatch.Dispatcher;
import app.dispatched.InterceptedContinuation;

public abstract class ContinuationUtilsKt {
    /**
     * The intercepted form is computed once and cached on the continuation, so later calls return
     * the same object. Other continuation types come back unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        AnnotationChecks.checkParam(continuation, "<this>");
        BaseContinuationImpl impl;
        if (continuation instanceof BaseContinuationImpl) {
            impl = (BaseContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                Interceptor interceptor = (Interceptor) impl.getContext().get(InterceptorKey.KEY);
                Continuation result;
                if (interceptor != null) {
                    // The interceptor found in the context is assumed to be a Dispatcher. Without
                    // one, the continuation itself is cached and returned.
                    Dispatcher dispatcher = (Dispatcher) interceptor;
                    result = new InterceptedContinuation(dispatcher, impl);
                } else {
                    result = impl;
                }
                impl.intercepted = result;
                return result;
            }
        }
        return continuation;
    }
}

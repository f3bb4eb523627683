// Stand-in for the runBlocking block that fetches a remote resource's properties.
package remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteResource resource;
    public int label;

    public FetchTask(RemoteResource resource, Continuation<Object> continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new FetchTask(resource, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FetchTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return resource.fetchProperties(this);
        }
        return result;
    }
}

// Stand-in for kotlinx.coroutines' SafeCollector: forwards emissions to the downstream collector; release ends its use.
package collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorHolder implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;
    public boolean released;

    public FlowCollectorHolder(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (released) throw new IllegalStateException("Flow collector used after release");
        // No context check here, unlike SafeCollector, which throws when emitting from another
        // coroutine context.
        return collector.emit(value, continuation);
    }

    public void release() {
        released = true;
    }
}

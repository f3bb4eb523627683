// Stand-in for kotlinx.coroutines' SafeCollector (internal there): wraps a collector for one upstream collection and is released afterwards.
package collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public CheckedCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /**
     * Forwards without SafeCollector's context check, which throws on emission from another
     * coroutine context.
     */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    /** Releases what the collection held; nothing is held here. */
    public void releaseIntercepted() {
    }
}

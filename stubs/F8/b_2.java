// Stand-in for a Flow operator's collector (obfuscated F8.b_2): wraps the downstream collector and the operator's function.
package F8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class b_2 implements FlowCollector {
    public final FlowCollector collector;
    public final Function1 function;
    public final int kind;

    public b_2(FlowCollector collector, Function1 function, int kind) {
        this.collector = collector;
        this.function = function;
        this.kind = kind;
    }

    /**
     * Always throws; a real operator collector passes values on downstream.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("this Flow operator is not part of the stand-in");
    }
}

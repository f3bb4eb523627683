// Stand-in for an R8-merged Function1 (action, kind); kind 2 ignores its argument and runs the action.
package adapters;

public final class ResultAdapter implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ResultAdapter(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

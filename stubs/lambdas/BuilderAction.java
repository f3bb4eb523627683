// Stand-in for an R8-merged descriptor-builder lambda (serializer, kind) of kotlinx-serialization.
package lambdas;

public class BuilderAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object serializer;
    public final int kind;

    public BuilderAction(Object serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}

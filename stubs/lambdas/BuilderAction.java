// Stand-in for an R8-merged descriptor-builder lambda (serializer, kind) of kotlinx-serialization.
package lambdas;

public final class BuilderAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final serializers.ObjectSerializer serializer;
    public final int kind;

    public BuilderAction(serializers.ObjectSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}

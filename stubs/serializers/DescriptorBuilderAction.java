// Stand-in for an R8-merged builder lambda of kotlinx-serialization (serializer, kind) applied to a descriptor under construction.
package serializers;

public final class DescriptorBuilderAction implements kotlin.jvm.functions.Function1 {
    public final ClassSerializer serializer;
    public final int kind;

    public DescriptorBuilderAction(ClassSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}

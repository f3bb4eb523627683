// Stand-in name for an R8-merged descriptor-builder lambda of kotlinx-serialization (lambdas.BuilderAction).
package serializers;

public final class DescriptorBuilderAction extends lambdas.BuilderAction {
    public DescriptorBuilderAction(ClassSerializer serializer, int kind) {
        super(serializer, kind);
    }
}

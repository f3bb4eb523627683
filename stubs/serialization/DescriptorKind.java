// Stand-in for kotlinx-serialization's StructureKind.CLASS (a singleton serial kind).
package serialization;

public final class DescriptorKind {
    public static final DescriptorKind INSTANCE = new DescriptorKind();

    private DescriptorKind() {
    }

    @Override
    public String toString() {
        return "CLASS";
    }
}

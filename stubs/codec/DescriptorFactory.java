// Stand-in name for kotlinx-serialization's buildSerialDescriptor (builders.DescriptorBuilder).
package codec;

public final class DescriptorFactory extends builders.DescriptorBuilder {
    private DescriptorFactory() {
    }
}

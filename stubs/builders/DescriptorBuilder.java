// Stand-in for kotlinx-serialization's buildSerialDescriptor: a descriptor named serialName, its builder applied.
package builders;

import descriptors.Descriptor;

public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static Descriptor build(String serialName, descriptors.Kind kind, Descriptor[] typeParameters, kotlin.jvm.functions.Function1<Object, Object> builder) {
        Descriptor descriptor = new Descriptor(serialName);
        builder.invoke(descriptor);
        return descriptor;
    }
}

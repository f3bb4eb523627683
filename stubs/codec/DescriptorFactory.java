// Stand-in for kotlinx-serialization's buildSerialDescriptor: a descriptor named serialName, its builder applied.
package codec;

import descriptors.Descriptor;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Descriptor build(String serialName, Object kind, Descriptor[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        Descriptor descriptor = new Descriptor(serialName);
        builder.invoke(descriptor);
        return descriptor;
    }
}

// Stand-in for kotlinx-serialization's buildSerialDescriptor: a descriptor named serialName, its builder applied.
package builders;

import descriptors.Descriptor;

public class DescriptorBuilder {
    protected DescriptorBuilder() {
    }

    public static Descriptor build(String serialName, Object kind, Descriptor[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        // kotlinx rejects a blank serialName, but this stub accepts it.
        Descriptor descriptor = new Descriptor(serialName);
        builder.invoke(descriptor);
        return descriptor;
    }
}

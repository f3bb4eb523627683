// Stand-in name for kotlinx-serialization's SealedClassSerializer (serialization.ClassSerializer).
package serializers;

import descriptors.SerialDescriptor;

public final class ClassSerializer extends serialization.ClassSerializer {
    public ClassSerializer(SerialDescriptor descriptor) {
        super(descriptor);
    }
}

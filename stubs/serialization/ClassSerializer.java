// Stand-in for kotlinx-serialization's SealedClassSerializer: holds the descriptor of the sealed base class.
package serialization;

import descriptors.SerialDescriptor;

public class ClassSerializer implements Serializer {
    private final SerialDescriptor descriptor;

    public ClassSerializer(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

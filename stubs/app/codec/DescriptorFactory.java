// Stand-in for kotlinx-serialization's PrimitiveSerialDescriptor(name, PrimitiveKind.STRING).
package app.codec;

import serialbase.PrimitiveDescriptor;

public final class DescriptorFactory {
    public static PrimitiveDescriptor create(String serialName) {
        // Unlike kotlinx-serialization, this does not reject a blank serialName.
        return new PrimitiveDescriptor(serialName);
    }
}

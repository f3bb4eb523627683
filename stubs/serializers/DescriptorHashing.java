// Stand-in for kotlinx-serialization's hashCodeImpl(descriptor, typeParameters).
package serializers;

import java.util.Arrays;
import java.util.List;

public final class DescriptorHashing {
    private DescriptorHashing() {
    }

    public static int hashCodeOf(Object descriptor, List typeParameters) {
        // Unlike kotlinx-serialization, element names and kinds aren't hashed.
        return 31 * descriptor.hashCode() + (typeParameters == null ? 0 : Arrays.hashCode(typeParameters.toArray()));
    }
}

// Stand-in for kotlinx-serialization's KSerializer as R8 left it in these copies: only getDescriptor().
package serialization;

import descriptors.SerialDescriptor;

public interface Serializer {
    SerialDescriptor getDescriptor();
}

// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (buildSerialDescriptor's receiver).
package app.descriptor;

public class SerialDescriptorScope {
}

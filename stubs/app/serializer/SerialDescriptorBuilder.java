// Stand-in for the serializer whose descriptor builder lambda only dereferences it.
package app.serializer;

public class SerialDescriptorBuilder {
}

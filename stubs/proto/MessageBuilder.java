// Stand-in for protobuf-lite's MessageLite.Builder: build, parse into and merge from a message.
package proto;

public abstract class MessageBuilder implements Cloneable {
    public abstract Message build();

    public abstract MessageBuilder parseFrom(CodedInput in, ExtensionRegistry extensionRegistry) throws ParseException;

    public abstract MessageBuilder mergeFrom(GeneratedMessage other);
}

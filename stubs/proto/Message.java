// Stand-in for protobuf-lite's MessageLite: whether the message has its required fields.
package proto;

public interface Message {
    boolean isInitialized();
}

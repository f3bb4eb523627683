// Stand-in for protobuf's UninitializedMessageException: a built message lacks required fields.
package errors;

public final class IllegalStateWrapper extends RuntimeException {
    public IllegalStateWrapper() {
        super("Message was missing required fields.");
    }
}

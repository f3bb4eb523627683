// Stand-in for a holder of a message sender (delivers one payload): only the members this code uses.
package sender;

public final class SenderHolder {
    public final Sender sender;

    public SenderHolder(Sender sender) {
        this.sender = sender;
    }

    public interface Sender {
        void deliver(Object payload);
    }
}

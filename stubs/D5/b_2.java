// Stand-in for Flutter's BasicMessageChannel.MessageHandler: onMessage (e).
package D5;

public interface b_2 {
    void e(Object message, d_2 reply);
}

// Stand-in for Flutter's BasicMessageChannel.Reply: reply (f).
package D5;

public interface d_2 {
    void f(Object reply);
}

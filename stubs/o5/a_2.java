// Stand-in for an exception type named only in ChannelHandler.j's throws clause; nothing here throws it.
package o5;

public class a_2 extends Exception {
}

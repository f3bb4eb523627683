// Stand-in for Flutter's KeyboardManager (obfuscated s4.d_2): its responders (a).
package s4;

public class d_2 {
    public Object a;
}

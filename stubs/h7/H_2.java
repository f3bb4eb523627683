// Stand-in for Flutter's ScribePlugin (obfuscated h7.H_2): the input method manager (b) and the view (c).
package h7;

public class H_2 {
    public Object b;
    public Object c;
}

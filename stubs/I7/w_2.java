// Stand-in for an obfuscated holder (I7.w_2): a lookup (a) and an offset (b).
package I7;

public class w_2 {
    public s_2 a;
    public int b;
}

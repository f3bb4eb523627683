// Stand-in for kotlin-reflect's class-header reader state (obfuscated K6.f_2): metadata version (a), extra string (b), extra int (c), kind (g).
package K6;

public class f_2 {
    public int[] a;
    public String b;
    public Integer c;
    public b_2 g;
}

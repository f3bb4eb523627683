// Stand-in for kotlin-reflect's "d1"/"d2" string-array collector of the class-header reader (obfuscated K6.d_2; kind 0 = d1, 1 = d2).
package K6;

public class d_2 implements J6.o_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

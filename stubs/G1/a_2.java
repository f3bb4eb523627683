// Stand-in for ExoPlayer's EventMessage (obfuscated G1.a_2): scheme id (a), value (b), duration (c), id (d), message data (e).
package G1;

public final class a_2 {
    public String a;
    public String b;
    public long c;
    public long d;
    public byte[] e;
}

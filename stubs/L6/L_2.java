// Stand-in for kotlin-metadata's ProtoBuf.QualifiedNameTable.QualifiedName (obfuscated L6.L_2): parent index (c), short-name index (d), kind (e).
package L6;

public class L_2 {
    public int c = -1;
    public int d;
    public K_2 e = K_2.PACKAGE;
}

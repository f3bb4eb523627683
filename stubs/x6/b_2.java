// Stand-in for kotlin-reflect's ReflectKotlinClass (obfuscated x6.b_2): the class (a).
package x6;

public class b_2 {
    public Class a;
}

// Stand-in for kotlin-reflect's JavaTypeQualifiers (obfuscated I6.s_2): no member is called.
package I6;

public class s_2 {
}

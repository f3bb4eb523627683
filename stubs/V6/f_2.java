// Stand-in for kotlin-reflect's ClassLiteralValue (obfuscated V6.f_2); no member is called.
package V6;

public class f_2 {
}

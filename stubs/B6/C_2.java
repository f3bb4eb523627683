// Stand-in for an obfuscated kotlin-reflect marker interface (B6.C_2); no member is called.
package B6;

public interface C_2 {
}

// Stand-in for an obfuscated marker interface (J3.a_2); no member is called.
package J3;

public interface a_2 {
}

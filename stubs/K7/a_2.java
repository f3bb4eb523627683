// Stand-in for an obfuscated two-argument function interface (K7.a_2).
package K7;

public interface a_2 {
    Object K(Object first, Object second);
}

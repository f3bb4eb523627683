// Stand-in for an obfuscated lookup (I7.s_2): K maps a key and a position to a position, or null.
package I7;

public interface s_2 {
    Object K(Object key, Object position);
}

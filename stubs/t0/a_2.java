// Stand-in for a Consumer (obfuscated t0.a_2): accept.
package t0;

public interface a_2 {
    void accept(Object value);
}

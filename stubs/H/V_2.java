// Stand-in for CameraX's Config (obfuscated H.V_2): retrieveOption (g) and findOptions (f).
package H;

public interface V_2 {
    Object g(h_2 key, Object valueIfMissing);

    void f(Object matcher);
}

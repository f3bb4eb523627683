// Stand-in for firebase-components' ComponentFactory (obfuscated z4.b_2): create(container).
package z4;

public interface b_2 {
    Object a(r_2 container);
}

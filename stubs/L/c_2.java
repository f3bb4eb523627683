// Stand-in for CameraX's image info wrapper (obfuscated L.c_2): holds the image info (a).
package L;

public final class c_2 {
    public final T.h_2 a;

    public c_2(T.h_2 a) {
        this.a = a;
    }
}

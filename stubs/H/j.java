// Stand-in for a CameraX holder (obfuscated H.j): the dual surface processor node it holds (b).
package H;

public class j {
    public Object b;
}

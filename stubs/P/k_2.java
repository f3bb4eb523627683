// Stand-in for CameraX's OutConfig (obfuscated P.k_2): its target (f).
package P;

public class k_2 {
    public int f;
}

// Stand-in for CameraX's StreamSharing use case (obfuscated T.d_2): H = the capture types of a use case.
package T;

import java.util.ArrayList;

public class d_2 {
    public static ArrayList H(B.K0_2 useCase) {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }
}

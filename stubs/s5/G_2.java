// Stand-in for Flutter's KeyEmbedderResponder (obfuscated s5.G_2): the pressed keys (b).
package s5;

import java.util.HashMap;

public class G_2 implements H_2 {
    public final HashMap b = new HashMap();
}

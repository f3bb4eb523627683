// Stand-in for emoji2's EmojiEditableFactory (obfuscated J0.a_2): the shared instance (b), its lock (a) and the watcher class (c).
package J0;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}

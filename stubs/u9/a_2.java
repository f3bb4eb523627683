// Stand-in for Timber's planted-tree array (obfuscated u9.a_2.b): empty until a tree is planted.
package u9;

public final class a_2 {
    public static volatile Object[] b = new Object[0];

    /** A planted tree: LogTree hands each call on to every tree in b. */
    public interface Tree {
        void debug(Object... args);

        void info(Object... args);

        void warn(Object... args);

        void error(Object... args);

        void verbose(Object... args);

        void clearAll();
    }
}

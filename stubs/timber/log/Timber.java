// Stand-in for Timber's planted-tree array (Timber.treeArray): empty until a tree is planted.
package timber.log;

public final class Timber {
    public static volatile Object[] treeArray = new Object[0];

    /** A planted tree: LogTree hands each call on to every tree in treeArray. */
    public interface Tree {
        void debug(Object... args);

        void info(Object... args);

        void warn(Object... args);

        void error(Object... args);

        void verbose(Object... args);

        void clearAll();
    }
}

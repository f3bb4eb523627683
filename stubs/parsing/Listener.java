// Stand-in name for jsoup's Parser built over a tree builder (new Parser(treeBuilder)).
package parsing;

import org.jsoup.parser.b_2;

public final class Listener {
    public final b_2 treeBuilder;

    public Listener(b_2 treeBuilder) {
        this.treeBuilder = treeBuilder;
    }
}

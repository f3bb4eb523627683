package app.codec2;

import java.io.StringReader;
import org.jsoup.parser.b_2;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public abstract class HtmlParser {
    public static Document parse(String html) {
        // A new parser is made per call, so calls share no state.
        b_2 treeBuilder = new b_2();
        treeBuilder.u(new StringReader(html), new Parser(treeBuilder));
        treeBuilder.R();
        return treeBuilder.d;
    }
}

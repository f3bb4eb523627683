package app.codec2;

import java.io.StringReader;
import org.jsoup.parser.b_2;
import dom.Resolver;
import parsing.Listener;

public abstract class HtmlParser {
    public static Resolver parse(String str) {
        // A new parser is made per call, so calls share no state.
        b_2 parser = new b_2();
        parser.u(new StringReader(str), new Listener(parser));
        parser.R();
        return parser.d;
    }
}

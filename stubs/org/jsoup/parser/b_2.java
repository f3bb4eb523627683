// Stand-in for jsoup's HtmlTreeBuilder as HtmlParser drives it (u = initialiseParse, R = runParser, d = doc): the served HtmlTreeBuilder does the parse.
package org.jsoup.parser;

import java.io.Reader;

import org.jsoup.nodes.Document;

public final class b_2 extends HtmlTreeBuilder {
    public Document d;

    /** Prepares the parse of the input, with no base URI. */
    public void u(Reader reader, Parser parser) {
        initialiseParse(reader, "", parser);
    }

    /** Parses the input into the document d. */
    public void R() {
        runParser();
        d = doc;
    }
}

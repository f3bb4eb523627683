// Stand-in for jsoup's HtmlTreeBuilder as HtmlParser drives it (u = initialiseParse, R = runParser, d = doc); it parses with the served jsoup.
package org.jsoup.parser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import org.jsoup.Jsoup;

import dom.Resolver;
import parsing.Listener;

public final class b_2 {
    public Resolver d;
    private String input;

    /** Reads the whole input for the parse. */
    public void u(Reader reader, Listener parser) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            for (int n; (n = reader.read(buffer)) != -1; ) text.append(buffer, 0, n);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        input = text.toString();
    }

    /** Parses the input into the document d. */
    public void R() {
        d = new Resolver(Jsoup.parse(input));
    }
}

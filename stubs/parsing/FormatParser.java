// Stand-in for kotlinx-datetime's parser state: what is left to parse.
package parsing;

public interface FormatParser {
    String remainingInput();
}

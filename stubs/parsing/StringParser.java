// Stand-in for kotlinx-datetime's string parser: its input.
package parsing;

public class StringParser {
    public final CharSequence input;

    public StringParser(CharSequence input) {
        this.input = input;
    }

    public CharSequence getInput() {
        return input;
    }
}

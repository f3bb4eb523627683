// Stand-in for kotlinx-datetime's fixed-width digit-span parser: describe() names what it parses.
package format;

public interface DigitSpanParser {
    String describe();
}

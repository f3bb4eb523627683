// Stand-in for Readium's Try under the name these files use: every Try is one.
package util;

public interface Result {
}

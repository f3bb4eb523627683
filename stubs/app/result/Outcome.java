// Stand-in for Readium's Try under the name these files use: every Try is one.
package app.result;

public interface Outcome {
}

// Stand-in for the navigator state that Readium's EPUB page fragment keeps across its suspend scroll to a
// locator; this code only names its type.
package state;

public interface ReaderState {
}

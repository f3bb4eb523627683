// Stand-in for the EPUB navigator view model's reader state.
package states;

public class ReaderState {
}

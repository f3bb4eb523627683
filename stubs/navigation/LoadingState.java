// Stand-in for the EPUB navigator's loading mode.
package navigation;

public class LoadingState {
}

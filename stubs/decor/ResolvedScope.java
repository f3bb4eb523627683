// Stand-in for Readium's R2BasicWebView.Listener under the name the EPUB navigator's adapter implements.
package decor;

public interface ResolvedScope extends navigation.ResolvedScope {
}

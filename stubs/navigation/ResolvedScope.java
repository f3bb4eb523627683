// Stand-in for Readium's R2BasicWebView.Listener under the name the page fragments use.
package navigation;

public interface ResolvedScope extends app.listener.ResolvedScope {
}

// Stand-in for Readium's R2BasicWebView.Listener as the FXL gesture listener names it (navigation.ResolvedScope extends it).
package app.listener;

public interface ResolvedScope {
}

// Stand-in for AndroidPdfViewer's FitPolicy: how a page is fitted to the view.
package app.fit;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}

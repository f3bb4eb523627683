// Stand-in for Readium's EpubLayout.
package layouts;

public enum LayoutType {
    FIXED,
    REFLOWABLE
}

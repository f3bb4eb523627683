// Stand-in for Readium's Decoration.Style.Underline (used only as a class key).
package flags;

public final class PagedFlag {
}

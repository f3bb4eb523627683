// Stand-in for Readium's Decoration.Style.Highlight (used only as a class key).
package flags;

public final class ScrollFlag {
}

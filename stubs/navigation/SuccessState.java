// Stand-in for the EPUB navigator's mode after a move: the href it moved to.
package navigation;

public class SuccessState {
    public links.LinkHref href;

    public links.LinkHref getHref() {
        return href;
    }
}

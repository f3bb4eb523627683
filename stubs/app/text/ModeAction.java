// Stand-in for the merged lambda class app.text.ModeAction: only the (kind) constructor is used here.
package app.text;

public final class ModeAction {
    public final int kind;

    public ModeAction(int kind) {
        this.kind = kind;
    }
}

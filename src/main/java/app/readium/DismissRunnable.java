/*
 * Calls OneTapAuthPlugin.finishInit(false) when run. Both branches of the switch make the same
 * call, so kind does not change the outcome.
 */
package app.readium;

public final class DismissRunnable implements Runnable {
    public final int kind;

    public final OneTapAuthPlugin plugin;

    public DismissRunnable(OneTapAuthPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.plugin.finishInit(false);
                break;
            default:
                this.plugin.finishInit(false);
                break;
        }
    }
}

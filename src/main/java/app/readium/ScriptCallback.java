/*
 * Deferred callback that starts the navigator with a stored event name and payload. Both kind
 * values take the same path.
 */
package app.readium;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ScriptCallback implements Function0 {
    public final int kind;
    public final ReadiumNavView navView;
    public final String eventName;
    public final Map payload;

    public ScriptCallback(ReadiumNavView navView, String eventName, Map payload, int kind) {
        this.kind = kind;
        this.navView = navView;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ReadiumNavView navView = this.navView;
                // The check happens when the callback runs, not when it is created, so a callback
                // that runs after disposal or after initPending is cleared does nothing.
                if (!navView.disposed && navView.initPending) {
                    navView.initNavigator(eventName, payload);
                }
                return Unit.INSTANCE;
            }
            default: {
                ReadiumNavView navView = this.navView;
                if (!navView.disposed && navView.initPending) {
                    navView.initNavigator(eventName, payload);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.readium;

import android.content.ContentResolver;
import android.content.Context;

import appcontext.ContextAccess;
import kotlin.jvm.internal.Intrinsics;
import content.ContentSource;
import facade.ServicesFacade;
import kotlin.jvm.functions.Function0;
import services.ContentServices;

/** Builds one of the plugin's dependencies; the kind selects which one. */
public final class ReadiumDependencyFactory implements Function0 {
    public final int kind;
    public final ReadiumPlugin plugin;

    public ReadiumDependencyFactory(ReadiumPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ContentResolver cr = plugin.context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(cr, "getContentResolver(...)");
                return new ContentSource(cr, plugin.sessionState);
            }
            default: {
                Context appContext = plugin.context;
                ContentSource primary = (ContentSource) plugin.primaryLazy.getValue();
                Context ctx = plugin.context;
                return new ServicesFacade(new ContentServices(appContext, plugin.sessionState, primary, new ContextAccess(ctx)));
            }
        }
    }
}

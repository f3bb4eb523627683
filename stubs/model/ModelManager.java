// Stand-in for ML Kit's telemetry model manager: what it logs for (context, api, module tag, runtime).
package model;

import android.content.Context;

import runtime.ModelRuntime;
import telemetry.ModuleTag;

public final class ModelManager {
    /** The API the manager is created for. */
    public static final Object API = new Object();

    public final Context context;
    public final Object api;
    public final ModuleTag tag;
    public final ModelRuntime runtime;

    public ModelManager(Context context, Object api, ModuleTag tag, ModelRuntime runtime) {
        this.context = context;
        this.api = api;
        this.tag = tag;
        this.runtime = runtime;
    }
}

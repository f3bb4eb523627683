/*
 * Builds a mutable options bundle for the stream-sharing use case and turns it into configs. The
 * kind-1 constructor validates and fills the target class, capture type and a unique name. The int
 * constructor starts from an empty bundle. getMutableConfig exposes the bundle only for kind 1. b
 * and getCameraConfig wrap a snapshot from OptionsBundle.from, and getCameraConfig wraps it in a
 * kind-0 PluginHandler whose w() returns it.
 */
package app.stream;

import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import H.U0_2;
import H.U_2;
import H.V0_2;
import H.X0_2;

import L.k_2;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class StreamSharingConfig implements ExtendableBuilder, U0_2 {
    // Selects which role this instance plays; 1 is the stream-sharing builder.
    public final int kind;
    public final MutableOptionsBundle options;

    /**
     * Throws IllegalArgumentException if a different target class is already set. A target class
     * of T.d_2 or none is accepted.
     */
    public StreamSharingConfig(MutableOptionsBundle options) {
        this.kind = 1;
        this.options = options;
        H.h_2 targetClassKey = k_2.n0;
        Class targetClass = (Class) options.g(targetClassKey, null);
        if (targetClass != null && !targetClass.equals(T.d_2.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for "
                            + this
                            + ": "
                            + targetClass);
        } else {
            // Pin the capture type and target class, and give the target a unique name if none is set.
            options.insertOption(V0_2.e0, X0_2.STREAM_SHARING);
            options.insertOption(targetClassKey, T.d_2.class);
            H.h_2 nameKey = k_2.m0;
            if (options.g(nameKey, null) == null) {
                // The generated name is T.d_2's canonical name, a hyphen and a random UUID, so two
                // builders never share a default name. A name set earlier is kept.
                String generatedName = T.d_2.class.getCanonicalName() + "-" + UUID.randomUUID();
                options.insertOption(nameKey, generatedName);
            }
        }
    }

    public static StreamSharingConfig create(Config provider) {
        // Kind 0 holds options, but getMutableConfig() returns them only for kind 1 and throws for every other
        // kind.
        StreamSharingConfig config = new StreamSharingConfig(0);
        // The provider receives a ClickHandler holding both the new config and itself.
        provider.f(new ClickHandler(config, provider, 0));
        return config;
    }

    @Override
    public final MutableConfig getMutableConfig() {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                return this.options;
            default:
                throw null;
        }
    }

    @Override
    public V0_2 b() {
        return new T.e_2(OptionsBundle.from(this.options));
    }

    public PluginHandler getCameraConfig() {
        return new PluginHandler(OptionsBundle.from(this.options), 0);
    }

    public void setCaptureOption(
            CaptureRequest.Key key, Object value, U_2 priority) {
        // t.a_2.W turns the camera2 request key into an option key, and the value is stored at the
        // given priority.
        H.h_2 option = t.a_2.W(key);
        this.options.insertOption(option, priority, value);
    }

    /**
     * Both branches create an empty bundle, and kind is stored exactly as given.
     */
    public StreamSharingConfig(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.options = MutableOptionsBundle.create();
                return;
            default:
                this.options = MutableOptionsBundle.create();
                return;
        }
    }
}

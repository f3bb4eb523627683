// Stand-in for androidx.core's EdgeEffectCompat API 31 helpers.
package app.widget;

import android.widget.EdgeEffect;

public final class EdgeEffectSupport {
    private EdgeEffectSupport() {
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    /**
     * Platform errors propagate here, whereas androidx's API 31 helpers catch them, call onPull
     * and return 0.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}

/*
 * Holds the values last applied to an edge panel, which EdgePanelAnimator and EdgePanelGroup
 * compare against before touching the view.
 */
package ui.edgepanel;

import android.graphics.drawable.ColorDrawable;

import app.camera.adapter.CameraAdapter;

import app.graphics.EdgeInsets;

public final class EdgePanelState {
    public int width;
    public int height;
    public EdgeInsets insets;
    public boolean visible;
    public ColorDrawable background;
    public float translationX;
    public float translationY;
    public float alpha;
    public CameraAdapter view;
}

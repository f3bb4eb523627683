/*
 * Drives one edge panel that slides in from a single screen side. Each setter compares the new
 * value with EdgePanelState first and only then writes it, pushing it to the panel's View when
 * state.view is set, so repeated calls with the same progress leave the view untouched.
 * EdgePanelGroup assigns widths, heights and insets, then calls setAlphaProgress and
 * setSlideProgress.
 */
package ui.edgepanel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import app.graphics.EdgeInsets;

public final class EdgePanelAnimator {
    // Interpolators are created when the class loads but are not kept.
    static {
        new PathInterpolator(.0f, .0f, .0f, 1.0f);
        new PathInterpolator(.6f, .0f, 1.0f, 1.0f);
        new PathInterpolator(.0f, .0f, .2f, 1.0f);
        new PathInterpolator(.4f, .0f, 1.0f, 1.0f);
    }

    /**
     * Last applied view values; the constructor fills defaults here before any group layout
     * replaces width and height.
     */
    public final EdgePanelState state = new EdgePanelState();
    public EdgeInsets shownInsets = EdgeInsets.ZERO;
    public EdgeInsets hiddenInsets = EdgeInsets.ZERO;
    public EdgePanelGroup group = null;

    // 1 = left, 2 = top, 4 = right, 8 = bottom
    public final int side;
    /**
     * One drawable reused by color updates here and in EdgePanelGroup.applyColor, so recoloring
     * changes this object rather than creating a new one.
     */
    public final ColorDrawable background;
    public int color;
    public final boolean colorFixed;

    /**
     * side must be a single flag (1, 2, 4 or 8), so a combined value such as 3 throws. A
     * transparent color leaves state.background null and colorFixed false, so
     * EdgePanelGroup.applyColor gives this panel the group's color; any other color is fixed.
     */
    public EdgePanelAnimator(int side, int color) {
        state.width = ViewGroup.LayoutParams.MATCH_PARENT;
        state.height = ViewGroup.LayoutParams.MATCH_PARENT;
        state.insets = EdgeInsets.ZERO;
        state.visible = false;
        state.background = null;
        state.translationX = .0f;
        state.translationY = .0f;
        state.alpha = 1.0f;

        if (side != 1 && side != 2 && side != 4 && side != 8)
            throw new IllegalArgumentException("Unexpected side: " + side);
        this.side = side;

        background = new ColorDrawable();
        // color starts transparent, so applyColor, which skips a panel already at the target
        // color, recolors an unfixed panel the first time a non-transparent group color arrives.
        this.color = Color.TRANSPARENT;
        this.colorFixed = color != Color.TRANSPARENT;
        if (color != Color.TRANSPARENT) {
            this.color = color;
            background.setColor(color);
            state.background = background;
            if (state.view != null) {
                ((View) state.view.secondary).setBackground(background);
            }
        }
    }

    /**
     * Uses progress as the alpha with no clamping; EdgePanelGroup passes 1 for a shown panel and 0
     * for a hidden one.
     */
    public void setAlphaProgress(float progress) {

        float alpha = progress;
        if (state.alpha != alpha) {
            state.alpha = alpha;
            if (state.view != null) {
                ((View) state.view.secondary).setAlpha(alpha);
            }
        }
    }

    /**
     * Progress 1 gives translation 0; lower values push the panel out past its own side by (1 -
     * progress) times its width or height. For a left panel 120 wide, progress 0.25 gives -(0.75 ×
     * 120) = -90, and a right panel gets +90; progress 0 moves it by its full width.
     */
    public void setSlideProgress(float progress) {

        float translationX, translationY;
        switch (side) {
            case 1:
                translationX = -(1.0f - progress) * state.width;
                if (state.translationX != translationX) {
                    state.translationX = translationX;
                    if (state.view != null) {
                        ((View) state.view.secondary).setTranslationX(translationX);
                    }
                }
                break;
            case 4:
                translationX = (1.0f - progress) * state.width;
                if (state.translationX != translationX) {
                    state.translationX = translationX;
                    if (state.view != null) {
                        ((View) state.view.secondary).setTranslationX(translationX);
                    }
                }
                break;
            // Top and bottom use height the same way, negative for top and positive for bottom.
            case 2:
                translationY = -(1.0f - progress) * state.height;
                if (state.translationY != translationY) {
                    state.translationY = translationY;
                    if (state.view != null) {
                        ((View) state.view.secondary).setTranslationY(translationY);
                    }
                }
                break;
            case 8:
                translationY = (1.0f - progress) * state.height;
                if (state.translationY != translationY) {
                    state.translationY = translationY;
                    if (state.view != null) {
                        ((View) state.view.secondary).setTranslationY(translationY);
                    }
                }
                break;
        }
    }
}

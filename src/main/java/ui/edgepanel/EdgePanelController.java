/*
 * Plain shared state with no behaviour: a mutable group list, shown and hidden insets that start
 * at EdgeInsets.ZERO, and a colour int that starts at 0.
 */
package ui.edgepanel;

import java.util.ArrayList;

import app.graphics.EdgeInsets;

/**
 * Owner of the edge-panel groups: the insets and colour every group copies when it registers.
 */
public final class EdgePanelController {
    public final ArrayList<EdgePanelGroup> groups = new ArrayList<>();
    public EdgeInsets shownInsets = EdgeInsets.ZERO;
    public EdgeInsets hiddenInsets = EdgeInsets.ZERO;
    public int color;
}

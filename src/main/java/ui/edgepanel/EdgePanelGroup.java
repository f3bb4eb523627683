/*
 * Lays out a stack of edge panels that share one controller's insets and color. Construction
 * claims every listed panel for this group, then registers the group with the owner, copies the
 * owner's shown and hidden insets, and runs applyLayout followed by applyColor. applyLayout walks
 * the panels from last to first, so later panels take the outer edge and each earlier panel is
 * offset by margins built from those already placed. Unfixed panels follow the group color; panels
 * built with a non-transparent color keep theirs.
 */
package ui.edgepanel;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.graphics.EdgeInsets;

public final class EdgePanelGroup {
    public final EdgePanelController owner;
    public final ArrayList<EdgePanelAnimator> panels = new ArrayList<>();
    public EdgeInsets shownInsets = EdgeInsets.ZERO;
    public EdgeInsets hiddenInsets = EdgeInsets.ZERO;
    public int color;
    public boolean visible;

    public EdgePanelGroup(EdgePanelController edgePanel,
                          ArrayList<EdgePanelAnimator> panels) {
        owner = edgePanel;
        // The first pass only checks each entry for null and the second claims them, so a null
        // entry throws before any panel is claimed.
        addPanels(panels, false);
        addPanels(panels, true);

        if (!owner.groups.contains(this)) {
            owner.groups.add(this);
            this.shownInsets = owner.shownInsets;
            this.hiddenInsets = owner.hiddenInsets;
            applyLayout();
            this.applyColor(owner.color);
        }
    }

    /**
     * With adding true, each panel must not belong to a group yet. A list holding the same
     * animator twice throws on the second occurrence, because the first already set its group to
     * this; panels claimed before the throw keep this group.
     */
    public void addPanels(ArrayList<EdgePanelAnimator> animators, boolean adding) {
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            EdgePanelAnimator animator = animators.get(i);
            Objects.requireNonNull(animator);

            if (!adding) continue;
            if (animator.group != null) {
                throw new IllegalStateException(animator + " (" + (i + 1) + "/" + size + ") is already controlled by " + animator.group + " but is still added to " + this);
            }
            animator.group = this;
            panels.add(animator);
        }
    }

    /**
     * Skips fixed panels and ones already at the color, so only real changes reach the drawable. A
     * transparent group color therefore leaves an unfixed panel, whose color starts transparent,
     * with a null state.background.
     */
    public void applyColor(int color) {
        for (int i = panels.size() - 1; i >= 0; i--) {
            EdgePanelAnimator animator = panels.get(i);
            if (!animator.colorFixed && animator.color != color) {
                animator.color = color;
                animator.background.setColor(color);
                animator.state.background = animator.background;
                if (animator.state.view != null) {
                    ((View) animator.state.view.secondary).setBackground(animator.background);
                }
            }
        }
    }

    public void applyLayout() {
        // Accumulated insets of the panels already processed, those later in the list; it starts
        // at ZERO so the last panel gets no margins.
        EdgeInsets prev = EdgeInsets.ZERO;
        for (int i = panels.size() - 1; i >= 0; i--) {
            EdgePanelAnimator animator = panels.get(i);
            animator.shownInsets = this.shownInsets;
            animator.hiddenInsets = this.hiddenInsets;

            // Margins become prev. For panels [A left, B top] with shownInsets.top 30, B is
            // processed first with ZERO margins and yields (0, 30, 0, 0); A's margins are then
            // EdgeInsets.merge(ZERO, that).
            if (!animator.state.insets.equals(prev)) {
                animator.state.insets = prev;
                if (animator.state.view != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animator.state.view.primary;
                    layoutParams.leftMargin = prev.left;
                    layoutParams.topMargin = prev.top;
                    layoutParams.rightMargin = prev.right;
                    layoutParams.bottomMargin = prev.bottom;
                    ((View) animator.state.view.secondary).setLayoutParams(layoutParams);
                }
            }

            // size comes from shownInsets on the panel's side, while the panel's width or height
            // comes from hiddenInsets on that side. side is always one of the four flags, since
            // the constructor rejects others, so default is not reached.
            int size = 0;
            EdgeInsets current;
            switch (animator.side) {
                case 1:
                    size = animator.shownInsets.left;
                    if (animator.state.width != animator.hiddenInsets.left) {
                        animator.state.width = animator.hiddenInsets.left;
                        if (animator.state.view != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animator.state.view.primary;
                            layoutParams.width = animator.state.width;
                            ((View) animator.state.view.secondary).setLayoutParams(layoutParams);
                        }
                    }
                    current = EdgeInsets.of(size, 0, 0, 0);
                    break;
                case 2:
                    size = animator.shownInsets.top;
                    if (animator.state.height != animator.hiddenInsets.top) {
                        animator.state.height = animator.hiddenInsets.top;
                        if (animator.state.view != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animator.state.view.primary;
                            layoutParams.height = animator.state.height;
                            ((View) animator.state.view.secondary).setLayoutParams(layoutParams);
                        }
                    }
                    current = EdgeInsets.of(0, size, 0, 0);
                    break;
                case 4:
                    size = animator.shownInsets.right;
                    if (animator.state.width != animator.hiddenInsets.right) {
                        animator.state.width = animator.hiddenInsets.right;
                        if (animator.state.view != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animator.state.view.primary;
                            layoutParams.width = animator.state.width;
                            ((View) animator.state.view.secondary).setLayoutParams(layoutParams);
                        }
                    }
                    current = EdgeInsets.of(0, 0, size, 0);
                    break;
                case 8:
                    size = animator.shownInsets.bottom;
                    if (animator.state.height != animator.hiddenInsets.bottom) {
                        animator.state.height = animator.hiddenInsets.bottom;
                        if (animator.state.view != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animator.state.view.primary;
                            layoutParams.height = animator.state.height;
                            ((View) animator.state.view.secondary).setLayoutParams(layoutParams);
                        }
                    }
                    current = EdgeInsets.of(0, 0, 0, size);
                    break;
                default:
                    current = EdgeInsets.ZERO;
                    break;
            }

            // A side with shown inset 0 is hidden: visibility GONE, alpha 0 and slide progress 0,
            // which translates it by its full hiddenInsets size past its side. A positive inset
            // shows it at alpha 1 with no translation.
            boolean visible = size > 0;
            if (animator.state.visible != visible) {
                animator.state.visible = visible;
                if (animator.state.view != null) {
                    ((View) animator.state.view.secondary).setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }

            animator.setAlphaProgress(visible ? 1.0f : .0f);
            animator.setSlideProgress(visible ? 1.0f : .0f);
            prev = EdgeInsets.merge(prev, current);
        }

    }
}

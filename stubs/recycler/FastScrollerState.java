// Stand-in for RecyclerView's FastScroller show/hide state: the animation state and its animator.
package recycler;

import android.animation.ValueAnimator;

public class FastScrollerState {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}

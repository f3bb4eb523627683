// Stand-in for DefaultItemAnimator's remove-animation listener: at the end it resets the view and reports the holder.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final ItemAnimations animations;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(ItemAnimations animations, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animations = animations;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Unlike DefaultItemAnimator, nothing calls dispatchFinishedWhenDone here or
     * dispatchRemoveStarting on start.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        animations.dispatchRemoveFinished(holder);
        animations.removeAnimations.remove(holder);
    }
}

// Stand-in for DefaultItemAnimator's change-animation listener: kind 0 for the old view, 1 for the new one; at the end it resets the view and drops its holder from the running list.
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimationListener(ChangeAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Unlike DefaultItemAnimator, no dispatchChangeFinished or dispatchFinishedWhenDone
        // follows, so listeners never learn the change ended.
        animator.changeAnimations.remove(kind == 0 ? changeInfo.oldHolder : changeInfo.newHolder);
    }
}

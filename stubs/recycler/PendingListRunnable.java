// Stand-in for DefaultItemAnimator's batch runnables: kind 0 starts a batch of moves, kind 1 a batch of additions.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PendingListRunnable implements Runnable {
    public final ItemAnimations animations;
    public final ArrayList batch;
    public final int kind;

    public PendingListRunnable(ItemAnimations animations, ArrayList batch, int kind) {
        this.animations = animations;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            if (kind == 0) {
                MoveInfo move = (MoveInfo) item;
                animations.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
            } else {
                animations.animateAddImpl((RecyclerView.ViewHolder) item);
            }
        }
        batch.clear();
        (kind == 0 ? animations.movesList : animations.additionsList).remove(batch);
    }
}

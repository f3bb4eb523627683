// Stand-in for RecyclerView's DefaultItemAnimator bookkeeping: pending and running lists, durations, and the
// per-item animations its batches start.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimations extends app.recycler.ChangeAnimator {
    public final ArrayList<Object> pendingRemovals = new ArrayList<>();
    public final ArrayList<Object> pendingAdditions = new ArrayList<>();
    public final ArrayList<Object> pendingMoves = new ArrayList<>();
    public final ArrayList<Object> pendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList<Object>> additionsList = new ArrayList<>();
    public final ArrayList<ArrayList<Object>> movesList = new ArrayList<>();
    public final ArrayList<Object> removeAnimations = new ArrayList<>();
    public long removeDuration = 120;
    public long moveDuration = 250;

    public abstract void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void animateAddImpl(RecyclerView.ViewHolder holder);
}

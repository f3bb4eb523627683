// Stand-in for RecyclerView's DefaultItemAnimator change bookkeeping: only the members this code uses.
package app.recycler;

import java.util.ArrayList;

public abstract class ChangeAnimator extends androidx.recyclerview.widget.SimpleItemAnimator {
    /** Holders whose change animation is running. */
    public final ArrayList<Object> changeAnimations = new ArrayList<>();
    /** Batches of ChangeInfo waiting to run. */
    public final ArrayList<ArrayList<Object>> changesList = new ArrayList<>();
    public long changeDuration = 250;
}

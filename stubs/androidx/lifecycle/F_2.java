// Stand-in for androidx.lifecycle's LiveData under its R8 name, with LiveData's member names (the served class keeps
// mDataLock, mPendingData and NOT_SET package-private, and ReaderRunnable's post-value kind reads them).
package androidx.lifecycle;

import java.util.ArrayList;

public class F_2 {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private Object data = NOT_SET;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public F_2() {
    }

    /**
     * No main-thread check here, unlike LiveData's setValue, which throws IllegalStateException
     * off the main thread.
     */
    public void setValue(Object value) {
        data = value;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public Object getValue() {
        return data == NOT_SET ? null : data;
    }

    public void observeForever(Observer observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        if (observers.size() == 1) onActive();
        if (data != NOT_SET) observer.onChanged(data);
    }

    public void removeObserver(Observer observer) {
        if (observers.remove(observer) && observers.isEmpty()) onInactive();
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    public void onActive() {
    }

    public void onInactive() {
    }
}

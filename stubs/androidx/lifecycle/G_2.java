// Stand-in for androidx.lifecycle's MediatorLiveData.Source under its R8 name: mLiveData = the source, forwarding its
// values to an observer.
package androidx.lifecycle;

public class G_2 implements Observer<Object> {
    public final F_2 mLiveData;
    public final Observer observer;

    public G_2(F_2 mLiveData, Observer observer) {
        this.mLiveData = mLiveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        // Forwards every value, while MediatorLiveData's Source skips versions already seen.
        observer.onChanged(value);
    }
}

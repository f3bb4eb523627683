// Stand-in for androidx.lifecycle's MediatorLiveData.Source under its R8 name: a = the source, forwarding its values to an observer.
package androidx.lifecycle;

public class G_2 implements Observer<Object> {
    public final F_2 a;
    public final Observer observer;

    public G_2(F_2 a, Observer observer) {
        this.a = a;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}

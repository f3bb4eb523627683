// Stand-in for androidx.lifecycle's MediatorLiveData.Source under its R8 name: a = the source, forwarding its values to an observer.
package androidx.lifecycle;

public class G_2 implements I_2 {
    public final F_2 a;
    public final I_2 observer;

    public G_2(F_2 a, I_2 observer) {
        this.a = a;
        this.observer = observer;
    }

    @Override
    public void b(Object value) {
        observer.b(value);
    }
}

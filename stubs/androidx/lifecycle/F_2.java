// Stand-in for androidx.lifecycle's LiveData under its R8 name: a = data lock, f = pending data, k = NOT_SET,
// k(v) = setValue, d() = getValue, f(o) = observeForever, i(o) = removeObserver, g()/h() = onActive/onInactive.
package androidx.lifecycle;

import java.util.ArrayList;

public class F_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private Object data = k;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public F_2() {
    }

    public void k(Object value) {
        data = value;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public Object d() {
        return data == k ? null : data;
    }

    public void f(Observer observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        if (observers.size() == 1) g();
        if (data != k) observer.onChanged(data);
    }

    public void i(Observer observer) {
        if (observers.remove(observer) && observers.isEmpty()) h();
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    public void g() {
    }

    public void h() {
    }
}

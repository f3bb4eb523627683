// Stand-in for an androidx.lifecycle type known here only by its R8 name: a deferred effect applied to an m0_2.
package androidx.lifecycle;

public interface r_2 {
    void a(m0_2 target);
}

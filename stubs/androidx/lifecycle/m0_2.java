// Stand-in for an androidx.lifecycle type known here only by its R8 name: the argument r_2.a receives.
package androidx.lifecycle;

public interface m0_2 {
}

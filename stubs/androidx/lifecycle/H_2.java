// Stand-in for androidx.lifecycle's MutableLiveData under its R8 name.
package androidx.lifecycle;

public class H_2 extends F_2 {
    public H_2() {
    }
}

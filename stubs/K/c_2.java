// Stand-in for Guava-style FutureCallback (obfuscated K.c_2): actions.ActionListener's onSuccess and onFailure (z).
package K;

public interface c_2 extends actions.ActionListener {
    void z(Throwable t);
}

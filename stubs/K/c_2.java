// Stand-in for Guava-style FutureCallback (obfuscated K.c_2): onSuccess and onFailure (z).
package K;

public interface c_2 {
    void onSuccess(Object result);

    void z(Throwable t);
}

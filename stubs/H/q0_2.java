// Stand-in for CameraX's Observable.Observer (obfuscated H.q0_2): onNewData (L) and onError (F).
package H;

public interface q0_2 {
    void L(Object value);

    void F(Throwable t);
}

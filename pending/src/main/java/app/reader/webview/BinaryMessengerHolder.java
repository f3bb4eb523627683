package app.reader.webview;

public final class BinaryMessengerHolder {
    /**
     * One codec is shared by every holder and built once.
     */
    public static final P5.l_2 messageCodec = new P5.l_2(new C8.a_2(28));
    public final D5.f_2 binaryMessenger;

    public BinaryMessengerHolder(D5.f_2 binaryMessenger) {
        d6.j.f(binaryMessenger, "binaryMessenger");
        this.binaryMessenger = binaryMessenger;
    }
}

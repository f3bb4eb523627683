/*
 * Holds one required Flutter binary messenger per instance, plus a lazily built message codec that
 * all instances share through a static field.
 */
package app.reader.webview;

public final class BinaryMessengerHolder {
    public static final kotlin.Lazy messageCodec = kotlin.LazyKt.lazy(new C8.a_2(28));
    public final io.flutter.plugin.common.BinaryMessenger binaryMessenger;

    public BinaryMessengerHolder(io.flutter.plugin.common.BinaryMessenger binaryMessenger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.binaryMessenger = binaryMessenger;
    }
}

// Stand-in for kotlin-reflect's findKotlinClass (obfuscated app.codec.p5_2.a).
package app.codec;

public final class p5_2 {
    private p5_2() {
    }

    public static x6.b_2 a(v1.G_2 finder, kotlin.reflect.jvm.internal.impl.name.ClassId classId, N6.f_2 metadataVersion) {
        // Always throws, where kotlin-reflect asks finder for the class and may return null.
        throw new UnsupportedOperationException("kotlin-reflect is not part of this stand-in");
    }
}

/*
 * Holds an immutable set of auto-zoom tuning values and one shared DEFAULT instance. Values come
 * through a builder: defaultBuilder fills every field and marks each in a short of set-flags,
 * callers may override fields, and build makes the instance. The static block uses that path for
 * DEFAULT. equals, hashCode and toString cover all eleven stored fields, so equal values act as
 * one key in hash-based collections.
 */
package app.codec;

public final class AutoZoomOptions {
    public static final AutoZoomOptions DEFAULT;
    public final int recentFramesContainingPredictedArea;
    public final float recentFramesIou;
    public final float maxCoverage;
    public final boolean useConfidenceScore;
    public final float lowerConfidenceScore;
    public final float higherConfidenceScore;
    public final long zoomIntervalInMillis;
    public final long resetIntervalInMillis;
    public final boolean enableZoomThreshold;
    public final float zoomInThreshold;
    public final float zoomOutThreshold;

    // The defaults, but without the confidence score; 0x10 marks that field as set.
    static {
        defaultBuilder().build();
        AutoZoomOptionsBuilder builder = defaultBuilder();
        builder.useConfidenceScore = false;
        builder.setFlags |= 0x10;
        // build runs after the override, so DEFAULT has useConfidenceScore false while every other
        // field keeps its defaultBuilder value, for example zoomIntervalInMillis 1500.
        DEFAULT = builder.build();
    }

    /**
     * Each call returns a new mutable builder, so changing one builder does not touch DEFAULT or
     * any other builder.
     */
    public static AutoZoomOptionsBuilder defaultBuilder() {
        AutoZoomOptionsBuilder builder = new AutoZoomOptionsBuilder();
        // The local starts from the new builder's flags plus bit 1; the later assignment ORs in
        // the rest and writes it back, so the builder ends with twelve bits, 0x1 through 0x800,
        // all set.
        short setFlags = (short) (builder.setFlags | 1);
        builder.recentFramesContainingPredictedArea = 5;
        builder.recentFramesIou = 0.25f;
        builder.maxCoverage = 0.8f;
        builder.useConfidenceScore = true;
        builder.lowerConfidenceScore = 0.5f;
        builder.higherConfidenceScore = 0.8f;
        builder.zoomIntervalInMillis = 1500L;
        builder.resetIntervalInMillis = 3000L;
        builder.enableZoomThreshold = true;
        builder.zoomInThreshold = 0.1f;
        builder.zoomOutThreshold = 0.05f;
        // One bit per field that has been set.
        builder.setFlags = (short) (setFlags | 2 | 4 | 8 | 0x10 | 0x20 | 0x40 | 0x80 | 0x100 | 0x200 | 0x400 | 0x800);
        return builder;
    }

    /**
     * Each argument is stored as given with no range checks, so a zoomOutThreshold above
     * zoomInThreshold is accepted.
     */
    public AutoZoomOptions(int recentFramesContainingPredictedArea, float recentFramesIou, float maxCoverage, boolean useConfidenceScore, float lowerConfidenceScore, float higherConfidenceScore, long zoomIntervalInMillis, long resetIntervalInMillis, boolean enableZoomThreshold, float zoomInThreshold, float zoomOutThreshold) {
        this.recentFramesContainingPredictedArea = recentFramesContainingPredictedArea;
        this.recentFramesIou = recentFramesIou;
        this.maxCoverage = maxCoverage;
        this.useConfidenceScore = useConfidenceScore;
        this.lowerConfidenceScore = lowerConfidenceScore;
        this.higherConfidenceScore = higherConfidenceScore;
        this.zoomIntervalInMillis = zoomIntervalInMillis;
        this.resetIntervalInMillis = resetIntervalInMillis;
        this.enableZoomThreshold = enableZoomThreshold;
        this.zoomInThreshold = zoomInThreshold;
        this.zoomOutThreshold = zoomOutThreshold;
    }

    @Override
    public final boolean equals(Object obj) {
        // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ;
        // hashCode uses the same bits, so the two stay consistent.
        return obj == this || ((obj instanceof AutoZoomOptions) && ((AutoZoomOptions) obj).recentFramesContainingPredictedArea == this.recentFramesContainingPredictedArea && Float.floatToIntBits(((AutoZoomOptions) obj).recentFramesIou) == Float.floatToIntBits(this.recentFramesIou) && Float.floatToIntBits(((AutoZoomOptions) obj).maxCoverage) == Float.floatToIntBits(this.maxCoverage) && ((AutoZoomOptions) obj).useConfidenceScore == this.useConfidenceScore && Float.floatToIntBits(((AutoZoomOptions) obj).lowerConfidenceScore) == Float.floatToIntBits(this.lowerConfidenceScore) && Float.floatToIntBits(((AutoZoomOptions) obj).higherConfidenceScore) == Float.floatToIntBits(this.higherConfidenceScore) && ((AutoZoomOptions) obj).zoomIntervalInMillis == this.zoomIntervalInMillis && ((AutoZoomOptions) obj).resetIntervalInMillis == this.resetIntervalInMillis && ((AutoZoomOptions) obj).enableZoomThreshold == this.enableZoomThreshold && Float.floatToIntBits(((AutoZoomOptions) obj).zoomInThreshold) == Float.floatToIntBits(this.zoomInThreshold) && Float.floatToIntBits(((AutoZoomOptions) obj).zoomOutThreshold) == Float.floatToIntBits(this.zoomOutThreshold));
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and, for each field in declaration order, XORs in its hash and
        // multiplies by 1000003. Booleans give 1231 or 1237, and each long is cast to int, keeping
        // only its low 32 bits, so 1500L adds 1500.
        return ((((((((((((((((((((0xd55c2b1b ^ this.recentFramesContainingPredictedArea) * 1000003) ^ Float.floatToIntBits(this.recentFramesIou)) * 1000003) ^ Float.floatToIntBits(this.maxCoverage)) * 1000003) ^ (this.useConfidenceScore ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(this.lowerConfidenceScore)) * 1000003) ^ Float.floatToIntBits(this.higherConfidenceScore)) * 1000003) ^ ((int) this.zoomIntervalInMillis)) * 1000003) ^ ((int) this.resetIntervalInMillis)) * 1000003) ^ (this.enableZoomThreshold ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(this.zoomInThreshold)) * 1000003) ^ Float.floatToIntBits(this.zoomOutThreshold);
    }

    @Override
    public final String toString() {
        // recentFramesToCheck is printed as the constant 10, since no such field is stored.
        return "AutoZoomOptions{recentFramesToCheck=" + 10 + ", recentFramesContainingPredictedArea=" + this.recentFramesContainingPredictedArea + ", recentFramesIou=" + this.recentFramesIou + ", maxCoverage=" + this.maxCoverage + ", useConfidenceScore=" + this.useConfidenceScore + ", lowerConfidenceScore=" + this.lowerConfidenceScore + ", higherConfidenceScore=" + this.higherConfidenceScore + ", zoomIntervalInMillis=" + this.zoomIntervalInMillis + ", resetIntervalInMillis=" + this.resetIntervalInMillis + ", enableZoomThreshold=" + this.enableZoomThreshold + ", zoomInThreshold=" + this.zoomInThreshold + ", zoomOutThreshold=" + this.zoomOutThreshold + "}";
    }
}

// Stand-in for ML Kit's AutoZoomOptions builder (it builds AutoZoomOptions, so it lives beside it): the fields AutoZoomOptions sets, a set-fields mask and build().
package app.codec;

public final class AutoZoomOptionsBuilder {
    public int recentFramesContainingPredictedArea;
    public float recentFramesIou;
    public float maxCoverage;
    public boolean useConfidenceScore;
    public float lowerConfidenceScore;
    public float higherConfidenceScore;
    public long zoomIntervalInMillis;
    public long resetIntervalInMillis;
    public boolean enableZoomThreshold;
    public float zoomInThreshold;
    public float zoomOutThreshold;
    /** One bit per field that has been set. */
    public short setFlags;

    public AutoZoomOptions build() {
        return new AutoZoomOptions(recentFramesContainingPredictedArea, recentFramesIou, maxCoverage, useConfidenceScore, lowerConfidenceScore, higherConfidenceScore, zoomIntervalInMillis, resetIntervalInMillis, enableZoomThreshold, zoomInThreshold, zoomOutThreshold);
    }
}

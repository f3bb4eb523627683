// Stand-in for an ML Kit log-event part built from a CodecConfig.
package vision;

import extractor.CodecConfig;

public final class NativeSurfaceImpl {
    public final CodecConfig config;

    public NativeSurfaceImpl(CodecConfig config) {
        this.config = config;
    }
}

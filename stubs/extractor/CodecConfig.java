// Stand-in for an ML Kit log-event builder holding its source handle.
package extractor;

import vision.SurfaceHandle;

public class CodecConfig {
    public SurfaceHandle handle;
}

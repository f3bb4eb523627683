// Stand-in for CameraX's stream spec as the stream-use-case check reads it: its use case.
package cameraconfig;

public class StreamSpec {
    public StreamUseCase streamUseCase;

    /** A camera2 stream use case constant. */
    public static final class StreamUseCase {
        private final long value;

        public StreamUseCase(long value) {
            this.value = value;
        }

        public long value() {
            return value;
        }
    }
}

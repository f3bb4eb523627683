// Stand-in for media3's OggSeeker: read (position), createSeekMap and startSeek.
package app.seeking;

import app.extractor.InputSource;
import app.extractor.SeekState;

public interface StreamSeeker {
    long getPositionUs(InputSource input);

    SeekState createDefaultState();

    void setPosition(long position);
}

// Stand-in for media3's MatroskaExtractor state: the fields and helpers its EBML handlers use. Writing
// samples to the track outputs is left to a subclass.
package mkv;

import android.util.SparseArray;
import buffers.ByteBuf;
import extractor.ExtractorInput;
import extractor.SeekMap;
import java.io.IOException;
import parser.EbmlParseException;
import util.ParsableBytes;

public abstract class MkvState {
    /** media3's ExtractorOutput: receives the seek map. */
    public interface Output {
        void seekMap(SeekMap seekMap);
    }

    public Output output;
    public final SparseArray tracks = new SparseArray();
    public final VarintReader varintReader = new VarintReader();
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes seekEntryIdBytes = new ParsableBytes(4);
    public final ParsableBytes supplementalData = new ParsableBytes(0);
    public boolean isWebm;
    public boolean seekForCuesEnabled;
    public long segmentContentPosition = -1;
    public long segmentContentSize;
    public long timecodeScale = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public TrackEntry currentTrack;
    public boolean sentSeekMap;
    public int seekEntryId;
    public long seekEntryPosition;
    public boolean seekForCues;
    public long cuesContentPosition = -1;
    public long clusterTimecodeUs = -9223372036854775807L;
    public ByteBuf cueTimesUs;
    public ByteBuf cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public void assertInTrackEntry(int id) throws EbmlParseException {
        if (currentTrack == null) {
            throw EbmlParseException.create(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws EbmlParseException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw EbmlParseException.create(null, "Element " + id + " must be in a Cues");
        }
    }

    /** Scales a timecode in timecodeScale units (nanoseconds each) to microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) throws EbmlParseException {
        if (timecodeScale == -9223372036854775807L) {
            throw EbmlParseException.create(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        // media3 scales with Util.scaleLargeTimestamp, which keeps the product from overflowing;
        // here the plain long product is divided by 1000, so 100 units at a timecodeScale of
        // 1000000 give 100000 us.
        return unscaledTimecode * timecodeScale / 1000;
    }

    /** Reads into scratch until it holds requiredLength bytes in all. */
    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit >= requiredLength) {
            return;
        }
        if (scratch.data.length < requiredLength) {
            byte[] data = new byte[Math.max(scratch.data.length * 2, requiredLength)];
            System.arraycopy(scratch.data, 0, data, 0, scratch.limit);
            scratch.data = data;
        }
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit, false);
        scratch.limit = requiredLength;
    }

    /** Writes one sample of size bytes to the track's output; returns the bytes written. */
    public abstract int writeSampleData(ExtractorInput input, TrackEntry track, int size, boolean isBlockGroup)
            throws IOException;

    public abstract void commitSampleToOutput(TrackEntry track, long timeUs, int flags, int size, int offset);
}

// Stand-in for media3's TrackOutput (also called media.TrackTarget): no member is called here.
package app.extractor;

public interface TrackBuffer {
}

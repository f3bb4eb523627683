// Stand-in for media3's SeekMap (also called media.SeekDescriptor): no member is called here.
package app.extractor;

public interface SeekState {
}

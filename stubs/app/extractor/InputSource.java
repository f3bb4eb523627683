// Stand-in for media3's ExtractorInput: no member is called here.
package app.extractor;

public interface InputSource {
}

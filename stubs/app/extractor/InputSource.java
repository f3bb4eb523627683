// Stand-in name for media3's ExtractorInput (extractor.ExtractorInput) under the name these files use.
package app.extractor;

public interface InputSource extends extractor.ExtractorInput {
}

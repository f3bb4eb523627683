// Stand-in for media3's Extractor: this code only creates one by reflection.
package extractor;

public interface ExtractorInstance {
}

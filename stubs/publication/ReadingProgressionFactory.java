// Stand-in for Readium's ReadingProgression companion: the progression of a JSON value.
package publication;

public interface ReadingProgressionFactory {
    Object fromValue(String value);
}

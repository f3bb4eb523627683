// Stand-in for Readium's ReadiumCss pixel length kind (Length.Px): only tested with instanceof.
package app.reader.css;

public interface PixelUnit {
}

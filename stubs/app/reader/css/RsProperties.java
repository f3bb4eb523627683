// Stand-in for Readium's ReadiumCss RsProperties (the Readium CSS defaults): carried through as it is.
package app.reader.css;

public final class RsProperties {
}

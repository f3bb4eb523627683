// Stand-in for Readium's navigator ReadingProgression: left-to-right or right-to-left.
package app.reader.settings;

public enum ReaderState {
    LTR, RTL
}

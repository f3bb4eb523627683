// Stand-in for Readium's navigator ReadingProgression preference.
package org.readium.r2.navigator.preferences;

public enum ReadingProgression {
    LTR, RTL
}

// Stand-in for Readium's navigator Theme preference.
package org.readium.r2.navigator.preferences;

public enum Theme {
    LIGHT, DARK, SEPIA
}

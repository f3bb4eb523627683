// Stand-in for Readium's navigator preferences Fit.
package org.readium.r2.navigator.preferences;

public enum Fit {
    CONTAIN,
    COVER,
    WIDTH,
    HEIGHT
}

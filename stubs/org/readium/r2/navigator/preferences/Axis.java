// Stand-in for Readium's navigator preferences Axis.
package org.readium.r2.navigator.preferences;

public enum Axis {
    HORIZONTAL,
    VERTICAL
}

// Stand-in for Readium's navigator ColumnCount preference.
package org.readium.r2.navigator.preferences;

public enum ColumnCount {
    AUTO, ONE, TWO
}

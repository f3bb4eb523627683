// Stand-in for Readium's navigator Spread preference.
package org.readium.r2.navigator.preferences;

public enum Spread {
    AUTO, NEVER, ALWAYS
}

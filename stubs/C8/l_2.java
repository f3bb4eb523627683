// Stand-in for Readium's navigator preferences Fit (obfuscated C8.l_2).
package C8;

public enum l_2 {
    CONTAIN,
    COVER,
    WIDTH,
    HEIGHT
}

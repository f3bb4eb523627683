// Stand-in for Readium's navigator preferences Axis (obfuscated C8.c_2).
package C8;

public enum c_2 {
    HORIZONTAL,
    VERTICAL
}

// Stand-in for Readium's Language built from a BCP 47 code.
package web;

public final class Language {
    public final String code;

    public Language(String code) {
        this.code = code;
    }
}

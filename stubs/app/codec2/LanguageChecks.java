// Stand-in for an ML Kit log message type; this code uses it only as a registry key in ProtoSchemaRegistry.
package app.codec2;

public final class LanguageChecks {
    /** Readium's Language.isCjk, which R8 hosted here. */
    public static boolean isCjk(app.reader.values.LanguageTag language) {
        return language.isCjk();
    }

    /** Readium's Language.supportsVerticalText: Chinese, Japanese and Korean can be set vertically. */
    public static boolean supportsVerticalText(app.reader.values.LanguageTag language) {
        return language.isCjk();
    }
}

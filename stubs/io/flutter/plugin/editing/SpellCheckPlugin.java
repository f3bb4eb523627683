// Stand-in for Flutter's SpellCheckPlugin: runs a spell check of the text and replies on result.
package io.flutter.plugin.editing;

import io.flutter.plugin.common.MethodChannel;

public abstract class SpellCheckPlugin {
    /** initiateSpellCheck(locale, text, result). */
    public abstract void a(String locale, String text, MethodChannel.Result result);
}

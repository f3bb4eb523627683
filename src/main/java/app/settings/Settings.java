// The protobuf-lite settings message that SettingsBuilder builds: its fields, presence bits, default instance and parser.
package app.settings;

import java.util.Collections;
import java.util.List;

import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.GeneratedMessage;
import proto.ParseException;

public final class Settings extends GeneratedMessage {
    /**
     * Built during class initialization by a new builder's buildPartial, so it goes through the
     * builder constructor below and carries whatever extensions and unknown fields a new builder
     * holds.
     */
    public static final Settings DEFAULT_INSTANCE = SettingsBuilder.create().buildPartial();
    /** The message parser; parsing goes through Settings(CodedInput, ExtensionRegistry). */
    public static final Object PARSER = new Object();

    public int bitField;
    public int fontSize;
    public int lineSpacing;
    public int marginSize;
    public Theme theme;
    public int themeBits;
    public List hiddenItems;
    public Theme colorScheme;
    public int colorBits;
    public List extraItems;
    public List favoriteItems;
    public List recentItems;
    public Layout layout;
    public List pinnedItems;
    public LocaleInfo locale;
    public List customItems;

    /**
     * Copies only the builder's extensions and unknown fields. Every other field keeps its Java
     * default, so in a built message the ints are 0 and the lists and sub-messages are null.
     */
    public Settings(SettingsBuilder builder) {
        extensions.putAll(builder.extensions);
        unknownFields = builder.unknownFields;
    }

    /**
     * The wire field numbers of this message are not in this code, so no field can be read: the
     * parse fails with an empty unfinished message.
     */
    public Settings(CodedInput in, ExtensionRegistry extensionRegistry) throws ParseException {
        // Empty lists and default sub-messages are set before the throw, so the unfinished message
        // handed out with the exception has no null collections or sub-messages.
        hiddenItems = extraItems = favoriteItems = recentItems = pinnedItems = customItems = Collections.emptyList();
        theme = colorScheme = Theme.DEFAULT_INSTANCE;
        layout = Layout.DEFAULT_INSTANCE;
        locale = LocaleInfo.DEFAULT_INSTANCE;
        ParseException failure = new ParseException("The settings message's field layout is unknown.");
        failure.unfinishedMessage = this;
        throw failure;
    }

    @Override
    public boolean isInitialized() {
        // No field is checked, so every instance counts as initialized, even one whose fields are
        // null.
        return true;
    }
}

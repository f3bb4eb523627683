/*
 * Accumulates Settings fields and turns them into messages: create installs defaults, mergeFrom
 * folds in a parsed or built message, and buildPartial copies everything into a new Settings. Set
 * bits in flags are renumbered into the message's bitField by buildPartial and read back in the
 * other numbering by mergeFrom, so both mappings must change together. Lists move between builder
 * and message without copying until an append needs a private copy, which is why buildPartial and
 * clone also change this builder's own state.
 */
package app.settings;

import errors.IllegalStateWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.CodedInput;
import proto.ExtendableBuilder;
import proto.ExtensionRegistry;
import proto.GeneratedMessage;
import proto.Message;
import proto.MessageBuilder;
import proto.ParseException;

public final class SettingsBuilder extends ExtendableBuilder {
    /**
     * Each of the six lists starts as an immutable empty list and may later be one shared with a
     * message; it may be appended to in place only while its bit in flags is set.
     */
    public List customItems;
    public List extraItems;
    public List favoriteItems;
    public List recentItems;
    public List pinnedItems;
    public List hiddenItems;
    // Marks which fields were set; the bits of list fields also mark a mutable private copy.
    public int flags;
    /**
     * fontSize, lineSpacing and marginSize use set bits 1, 2 and 4 in both flags and the message
     * bitField.
     */
    public int fontSize;
    public int lineSpacing;
    public int marginSize;
    /**
     * theme uses bit 8 and themeBits bit 16 in both numberings; colorScheme is 64 in flags but 32
     * in the message, colorBits 128 versus 64.
     */
    public Theme theme;
    public int themeBits;
    public Theme colorScheme;
    public int colorBits;
    /**
     * layout is 2048 in flags and 128 in the message; locale is 8192 and 256.
     */
    public Layout layout;
    public LocaleInfo locale;

    /**
     * Of the int fields only fontSize and lineSpacing start non-zero (6 each); no set bit is
     * raised, so buildPartial on a fresh builder yields a message whose bitField is 0.
     */
    public static SettingsBuilder create() {
        SettingsBuilder b = new SettingsBuilder();
        b.fontSize = 6;
        b.lineSpacing = 6;
        b.theme = Theme.DEFAULT_INSTANCE;
        b.hiddenItems = Collections.emptyList();
        b.colorScheme = Theme.DEFAULT_INSTANCE;
        b.extraItems = Collections.emptyList();
        b.favoriteItems = Collections.emptyList();
        b.recentItems = Collections.emptyList();
        b.layout = Layout.DEFAULT_INSTANCE;
        b.pinnedItems = Collections.emptyList();
        b.locale = LocaleInfo.DEFAULT_INSTANCE;
        b.customItems = Collections.emptyList();
        return b;
    }

    @Override
    public Message build() {
        Settings msg = buildPartial();
        // An uninitialized message makes build throw IllegalStateWrapper; buildPartial never
        // checks, so clone accepts incomplete data.
        if (!msg.isInitialized()) {
            throw new IllegalStateWrapper();
        }
        return msg;
    }

    @Override
    public Object clone() {
        // Because buildPartial wraps this builder's private lists and clears their bits, the fresh
        // builder adopts those read-only lists, so both builders share them and each copies before
        // its next append.
        SettingsBuilder b = create();
        b.mergeFrom(buildPartial());
        return b;
    }

    @Override
    public MessageBuilder parseFrom(CodedInput in, ExtensionRegistry ext) throws ParseException {
        Settings other = null;
        try {
            Settings.PARSER.getClass();
            other = new Settings(in, ext);
        } catch (ParseException e) {
            // If the exception has no partial message, other stays null and nothing is merged; any
            // exception other than ParseException also skips the merge, because other is still
            // null when finally runs.
            other = (Settings) e.unfinishedMessage;
            throw e;
        } finally {
            // Whatever was read, even partially, is merged into this builder.
            if (other != null) {
                mergeFrom(other);
            }
        }
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(GeneratedMessage other) {
        // A message of another type makes this cast throw ClassCastException instead of merging.
        mergeFrom((Settings) other);
        return this;
    }

    /**
     * Every value is copied into the message whether or not it was set; only the set markers are
     * filtered and renumbered. Lists are not copied here, so builder and message end up holding
     * the same list objects.
     */
    public Settings buildPartial() {
        Settings result = new Settings(this);
        // bits is a snapshot of flags; the list blocks below clear only their own bits, so the
        // later checks against bits and against flags agree.
        int bits = this.flags;
        int toBits = 0;
        if ((bits & 1) == 1) {
            toBits = 1;
        }
        result.fontSize = this.fontSize;
        if ((bits & 2) == 2) {
            toBits |= 2;
        }
        result.lineSpacing = this.lineSpacing;
        if ((bits & 4) == 4) {
            toBits |= 4;
        }
        result.marginSize = this.marginSize;
        if ((bits & 8) == 8) {
            toBits |= 8;
        }
        result.theme = this.theme;
        if ((bits & 16) == 16) {
            toBits |= 16;
        }
        result.themeBits = this.themeBits;
        // Lists are frozen when handed to the message; the builder copies them again before changing them.
        if ((bits & 32) == 32) {
            this.hiddenItems = Collections.unmodifiableList(this.hiddenItems);
            this.flags &= ~32;
        }
        result.hiddenItems = this.hiddenItems;
        if ((bits & 64) == 64) {
            toBits |= 32;
        }
        result.colorScheme = this.colorScheme;
        if ((bits & 128) == 128) {
            toBits |= 64;
        }
        result.colorBits = this.colorBits;
        if ((this.flags & 256) == 256) {
            this.extraItems = Collections.unmodifiableList(this.extraItems);
            this.flags &= ~256;
        }
        result.extraItems = this.extraItems;
        if ((bits & 512) == 512) {
            this.favoriteItems = Collections.unmodifiableList(this.favoriteItems);
            this.flags &= ~512;
        }
        result.favoriteItems = this.favoriteItems;
        if ((bits & 1024) == 1024) {
            this.recentItems = Collections.unmodifiableList(this.recentItems);
            this.flags &= ~1024;
        }
        result.recentItems = this.recentItems;
        if ((bits & 2048) == 2048) {
            toBits |= 128;
        }
        result.layout = this.layout;
        if ((bits & 4096) == 4096) {
            this.pinnedItems = Collections.unmodifiableList(this.pinnedItems);
            this.flags &= ~4096;
        }
        result.pinnedItems = this.pinnedItems;
        if ((bits & 8192) == 8192) {
            toBits |= 256;
        }
        result.locale = this.locale;
        if ((bits & 16384) == 16384) {
            this.customItems = Collections.unmodifiableList(this.customItems);
            this.flags &= ~16384;
        }
        result.customItems = this.customItems;
        // Example: flags 65 (fontSize and colorScheme set) gives bitField 1 | 32 = 33.
        result.bitField = toBits;
        return result;
    }

    /**
     * Scalars present in other overwrite; nested theme, colorScheme, layout and locale merge into
     * an existing set, non-default value and otherwise replace it; non-empty lists are appended,
     * and an empty list here simply adopts other's. Merging the default instance changes nothing,
     * extensions and unknown fields included.
     */
    public void mergeFrom(Settings other) {
        List list;
        // Identity, not equality: an equal but distinct empty message still runs through every
        // step.
        if (other == Settings.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField;
        if ((bits & 1) == 1) {
            this.fontSize = other.fontSize;
            this.flags |= 1;
        }
        if ((bits & 2) == 2) {
            this.lineSpacing = other.lineSpacing;
            this.flags |= 2;
        }
        if ((bits & 4) == 4) {
            this.marginSize = other.marginSize;
            this.flags |= 4;
        }
        if ((bits & 8) == 8) {
            Theme next = this.theme;
            // Nested merge happens only when this builder already has a set, non-default theme;
            // otherwise other's value replaces it.
            if ((this.flags & 8) == 8 && next != Theme.DEFAULT_INSTANCE) {
                ThemeBuilder b = Theme.newBuilder(next);
                b.mergeFrom(other.theme);
                this.theme = b.buildPartial();
            } else {
                this.theme = other.theme;
            }
            this.flags |= 8;
        }
        if ((bits & 16) == 16) {
            this.themeBits = other.themeBits;
            this.flags |= 16;
        }
        // Lists are merged by content, not by a set bit: an empty list in other changes nothing.
        if (!other.hiddenItems.isEmpty()) {
            if (this.hiddenItems.isEmpty()) {
                // Adopted without copying; the bit is cleared because the list belongs to other, so a
                // later append copies it first.
                this.hiddenItems = other.hiddenItems;
                this.flags &= ~32;
            } else {
                // Example: this holds a shared [a] with bit 32 clear and other has [b]; the list
                // is copied to a new ArrayList, bit 32 is set, and it becomes [a, b] without
                // touching the shared list.
                if ((this.flags & 32) != 32) {
                    this.hiddenItems = new ArrayList(this.hiddenItems);
                    this.flags |= 32;
                }
                list = this.hiddenItems;
                list.addAll(other.hiddenItems);
            }
        }
        if ((bits & 32) == 32) {
            Theme next = this.colorScheme;
            // colorScheme reads message bit 32 but tracks flag 64, matching the renumbering in
            // buildPartial.
            if ((this.flags & 64) == 64 && next != Theme.DEFAULT_INSTANCE) {
                ThemeBuilder b = Theme.newBuilder(next);
                b.mergeFrom(other.colorScheme);
                this.colorScheme = b.buildPartial();
            } else {
                this.colorScheme = other.colorScheme;
            }
            this.flags |= 64;
        }
        if ((bits & 64) == 64) {
            this.colorBits = other.colorBits;
            this.flags |= 128;
        }
        if (!other.extraItems.isEmpty()) {
            if (this.extraItems.isEmpty()) {
                this.extraItems = other.extraItems;
                this.flags &= ~256;
            } else {
                if ((this.flags & 256) != 256) {
                    this.extraItems = new ArrayList(this.extraItems);
                    this.flags |= 256;
                }
                list = this.extraItems;
                list.addAll(other.extraItems);
            }
        }
        if (!other.favoriteItems.isEmpty()) {
            if (this.favoriteItems.isEmpty()) {
                this.favoriteItems = other.favoriteItems;
                this.flags &= ~512;
            } else {
                if ((this.flags & 512) != 512) {
                    this.favoriteItems = new ArrayList(this.favoriteItems);
                    this.flags |= 512;
                }
                list = this.favoriteItems;
                list.addAll(other.favoriteItems);
            }
        }
        if (!other.recentItems.isEmpty()) {
            if (this.recentItems.isEmpty()) {
                this.recentItems = other.recentItems;
                this.flags &= ~1024;
            } else {
                if ((this.flags & 1024) != 1024) {
                    this.recentItems = new ArrayList(this.recentItems);
                    this.flags |= 1024;
                }
                list = this.recentItems;
                list.addAll(other.recentItems);
            }
        }
        if ((bits & 128) == 128) {
            Layout next = this.layout;
            // Same rule as theme, with message bit 128 mapped to flag 2048.
            if ((this.flags & 2048) == 2048 && next != Layout.DEFAULT_INSTANCE) {
                LayoutBuilder b = Layout.newBuilder(next);
                b.mergeFrom(other.layout);
                this.layout = b.buildPartial();
            } else {
                this.layout = other.layout;
            }
            this.flags |= 2048;
        }
        if (!other.pinnedItems.isEmpty()) {
            if (this.pinnedItems.isEmpty()) {
                this.pinnedItems = other.pinnedItems;
                this.flags &= ~4096;
            } else {
                if ((this.flags & 4096) != 4096) {
                    this.pinnedItems = new ArrayList(this.pinnedItems);
                    this.flags |= 4096;
                }
                list = this.pinnedItems;
                list.addAll(other.pinnedItems);
            }
        }
        if ((bits & 256) == 256) {
            LocaleInfo next = this.locale;
            if ((this.flags & 8192) == 8192 && next != LocaleInfo.DEFAULT_INSTANCE) {
                // Locale goes through a fresh LocaleInfoBuilder whose items start empty, seeded
                // with the current value and then other's; unlike the other nested merges it ends
                // with build rather than buildPartial.
                LocaleInfoBuilder b = new LocaleInfoBuilder(0);
                b.items = Collections.emptyList();
                b.mergeFrom(next);
                b.mergeFrom(other.locale);
                this.locale = b.build();
            } else {
                this.locale = other.locale;
            }
            this.flags |= 8192;
        }
        if (!other.customItems.isEmpty()) {
            if (this.customItems.isEmpty()) {
                this.customItems = other.customItems;
                this.flags &= ~16384;
            } else {
                if ((this.flags & 16384) != 16384) {
                    this.customItems = new ArrayList(this.customItems);
                    this.flags |= 16384;
                }
                list = this.customItems;
                list.addAll(other.customItems);
            }
        }
        mergeExtensionFields(other);
        // This builder's unknown fields come first, then other's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}

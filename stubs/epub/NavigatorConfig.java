// Stand-in for Readium's EpubNavigatorFragment.Configuration: its internal constructor and addFontFamilyDeclaration.
package epub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import decoration.DecorationStyle;
import hooks.ReaderHooks;

import kotlin.jvm.functions.Function1;

public final class NavigatorConfig {
    public final List servedAssets;
    public final ReaderHooks readiumCssRsProperties;
    public final boolean decorationTemplatesEnabled;
    public final DecorationStyle decorationTemplates;
    public final boolean selectionActionModeEnabled;
    public final Object selectionActionModeCallback;
    public final Boolean shouldApplyInsetsPadding;
    public final boolean disablePageTurnsWhileScrolling;
    public final List fontFamilies;
    public final Map javascriptInterfaces;
    /** Font family declarations: family name to the builder action. */
    public final Map<String, Function1> fontFamilyDeclarations = new LinkedHashMap<>();

    public NavigatorConfig(List servedAssets, ReaderHooks readiumCssRsProperties, boolean decorationTemplatesEnabled,
                           DecorationStyle decorationTemplates, boolean selectionActionModeEnabled,
                           Object selectionActionModeCallback, Boolean shouldApplyInsetsPadding,
                           boolean disablePageTurnsWhileScrolling, List fontFamilies, Map javascriptInterfaces) {
        this.servedAssets = servedAssets;
        this.readiumCssRsProperties = readiumCssRsProperties;
        this.decorationTemplatesEnabled = decorationTemplatesEnabled;
        this.decorationTemplates = decorationTemplates;
        this.selectionActionModeEnabled = selectionActionModeEnabled;
        this.selectionActionModeCallback = selectionActionModeCallback;
        this.shouldApplyInsetsPadding = shouldApplyInsetsPadding;
        this.disablePageTurnsWhileScrolling = disablePageTurnsWhileScrolling;
        this.fontFamilies = fontFamilies;
        this.javascriptInterfaces = javascriptInterfaces;
    }

    public static void addLinkHandler(NavigatorConfig config, String family, Function1 builderAction) {
        // Stores the builder action unrun and keyed by family, so repeating a family replaces its
        // earlier action, whereas Readium's configuration builds each declaration at once and
        // appends it.
        config.fontFamilyDeclarations.put(family, builderAction);
    }
}

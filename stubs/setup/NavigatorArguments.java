// Stand-in for Readium's EpubNavigatorFactory: the publication, its configuration and its layout.
package setup;

import epub.NavigatorSettings;
import layouts.LayoutType;

import org.readium.r2.shared.publication.Publication;

public final class NavigatorArguments {
    public Publication publication;
    public NavigatorSettings settings;
    public LayoutType layout;
}

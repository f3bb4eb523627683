// Stand-in for Readium's Metadata.presentation: the EPUB layout declared in the metadata's "presentation" entry.
package codec;

import java.util.Map;

import layouts.LayoutType;

import org.readium.r2.shared.publication.Metadata;

public final class LayoutResolver {
    /** The layout, or null when the metadata declares none. */
    public final LayoutType layout;

    public LayoutResolver(LayoutType layout) {
        this.layout = layout;
    }

    public static LayoutResolver resolve(Metadata metadata) {
        Object presentation = metadata.otherMetadata.get("presentation");
        Object layout = presentation instanceof Map ? ((Map<?, ?>) presentation).get("layout") : null;
        if ("fixed".equals(layout)) return new LayoutResolver(LayoutType.FIXED);
        if ("reflowable".equals(layout)) return new LayoutResolver(LayoutType.REFLOWABLE);
        return new LayoutResolver(null);
    }
}

package app.reading;

import app.codec.PositionDefaults;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import links.Href;

import org.readium.r2.shared.util.mediatype.MediaType;

import publication.LinkModel;
import publication.Locations;
import publication.ResourceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates one position per resource of the reading order. Positions are numbered from 1 and
 * their progression is the resource's index divided by the size of the reading order.
 *
 * @param readingOrder The reading order of the publication.
 * @param fallbackMediaType Used for a link that has no content type of its own.
 */
public final class PositionListFactory implements PositionSource {

    public final List readingOrder;
    public final MediaType fallbackMediaType;

    public PositionListFactory(List readingOrder, MediaType fallbackMediaType) {
        Intrinsics.checkNotNullParameter(readingOrder, "readingOrder");
        this.readingOrder = readingOrder;
        this.fallbackMediaType = fallbackMediaType;
    }

    @Override
    public final Object getPositions(Continuation continuation) {
        return PositionDefaults.getPositions(this, (ContinuationImpl) continuation);
    }

    @Override
    public final void close() {}

    @Override
    public final Object getPositionsByReadingOrder(Continuation continuation) {
        List links = readingOrder;
        int size = links.size();
        int capacity = CollectionsKt.collectionSizeOrDefault(links, 10);
        ArrayList list = new ArrayList<>(capacity);
        Iterator iterator = links.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = index + 1;
            // index turns negative only if the count wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LinkModel link = (LinkModel) item;
            Href href = LinkModel.resolveHref(link, null, 3);
            MediaType type = link.contentType;
            // The link's own content type wins; fallbackMediaType may be null too.
            if (type == null) {
                type = this.fallbackMediaType;
            }
            Integer positionValue = new Integer(position);
            Double progression = new Double((double) index / size);
            Locations locations = new Locations(null, null, positionValue, progression, 19);
            String title = link.title;
            // Each resource contributes a list of exactly one locator, so the result holds one
            // inner list per link.
            list.add(CollectionsKt.listOf(new ResourceLocator(href, type, title, locations, 16)));
            index = position;
        }
        return list;
    }
}

package app.resource;

import util.Href;
import util.Resource;

import java.util.Iterator;
import java.util.Set;

/**
 * A container giving access to resources by URL.
 */
public interface ResourceProvider extends Iterable<Href>, Resource, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * May return null when there is no resource. EmptyResourceProvider always returns null.
     */
    public ResourceSource open(Href url);

    public Set<Href> headers();

    @Override
    public Iterator<Href> iterator();

}

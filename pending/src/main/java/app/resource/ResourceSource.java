package app.resource;

import util.Resource;

/**
 * Resource whose content is read through fetch or written through writeTo, each taking a
 * continuation.
 */
public interface ResourceSource extends Resource {

    public Object fetch(V5.c_2 $completion);

    public Object writeTo(i6.f_2 output, V5.c_2 $completion);

}

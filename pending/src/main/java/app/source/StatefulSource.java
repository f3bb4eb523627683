package app.source;

import P8.FilePath;
import U8.SuspendResource;
import V5.BaseContinuationImpl;

/**
 * Suspendable source that also exposes its scope and a collect step.
 */
public interface StatefulSource extends SuspendResource {

    FilePath getScope();

    Object collect( BaseContinuationImpl continuation );

}

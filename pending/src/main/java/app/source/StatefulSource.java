package app.source;

import P8.FilePath;
import U8.SuspendResource;
import kotlin.coroutines.Continuation;

/**
 * Suspendable source that also exposes its scope and a collect step.
 */
public interface StatefulSource extends SuspendResource {

    FilePath getScope();

    Object collect( Continuation continuation );

}

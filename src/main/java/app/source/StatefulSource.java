/*
 * A suspendable resource contract that also satisfies Readium's Resource, deriving its source URL
 * from getScope and its properties from collect.
 */
package app.source;

import P8.FilePath;
import U8.SuspendResource;
import kotlin.coroutines.Continuation;

public interface StatefulSource extends SuspendResource, org.readium.r2.shared.util.resource.Resource {

    FilePath getScope();

    Object collect( Continuation continuation );

    // Readium's names for the two members above.
    @Override
    default org.readium.r2.shared.util.AbsoluteUrl getSourceUrl() {
        // A non-null scope that is not an AbsoluteUrl makes this cast throw.
        return (org.readium.r2.shared.util.AbsoluteUrl) getScope();
    }

    @Override
    default Object properties( Continuation continuation ) {
        return collect( continuation );
    }

}

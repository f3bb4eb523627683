/*
 * A StatefulSource that forwards writeTo, collect and fetch to an inner source and is built in one
 * of two modes. In mode 1 it wraps a given resource and also forwards getScope, using Object's
 * default toString. In mode 0 it builds its own ByteSource over an empty ReadOnlyMap and a new
 * CoroutineScopeContext. That mode reports a null scope and renders toString by running a
 * ToStringBlock to completion on the calling thread.
 */
package app.source;

import C0.CoroutineScopeContext;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import P8.FilePath;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.BuildersKt;

public final class ResourceWrapper implements StatefulSource {

    /**
     * Set to 0 when the source is built internally and to 1 when a resource is passed in; getScope
     * and toString switch on it.
     */
    public final int mode;
    public final StatefulSource source;

    public ResourceWrapper( StatefulSource resource ) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter( resource, "resource" );
        this.source = resource;
    }

    public ResourceWrapper( CoroutineScopeContext capacity ) {
        this.mode = 0;
        ByteSource source = new ByteSource( new ReadOnlyMap( MapsKt.emptyMap() ), new CoroutineScopeContext( capacity, null, 1 ), 0 );
        this.source = source;
    }

    private final void reset() {
    }

    @Override
    public void close() {
        // Closing is a no-op in both modes; the wrapped source is left open.
        switch ( this.mode ) {
            case 0: {
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object writeTo( LongRange clientSink, Continuation continuation ) {
        return this.source.writeTo( clientSink, continuation );
    }

    @Override
    public Object collect( Continuation continuation ) {
        return this.source.collect( continuation );
    }

    @Override
    public Object fetch( Continuation continuation ) {
        return this.source.fetch( continuation );
    }

    @Override
    public FilePath getScope() {
        switch ( this.mode ) {
            case 0:
                return null;
            default:
                return this.source.getScope();
        }
    }

    @Override
    public String toString() {
        switch ( this.mode ) {
            case 0: {
                String simpleName = ResourceWrapper.class.getSimpleName();
                ToStringBlock block = new ToStringBlock( this, null );
                // runBlocking holds this thread until the block finishes; an InterruptedException
                // is rethrown wrapped in a RuntimeException.
                try { return simpleName + "(" + BuildersKt.runBlocking( EmptyCoroutineContext.INSTANCE, block ) + ")"; } catch ( InterruptedException e ) { throw new RuntimeException( e ); }
            }
            default:
                // Mode 1 uses Object's default form of class name plus hash.
                return super.toString();
        }
    }

}

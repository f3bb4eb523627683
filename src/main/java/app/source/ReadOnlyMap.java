/*
 * A read-only Map view over another map. Queries such as size, get, containsKey and the three
 * views forward to delegate. Every mutating Map method throws UnsupportedOperationException with
 * the same message. The wrapped map is held rather than copied, so later changes to it show
 * through here. Lookups with a non-String key answer false or null without touching the delegate,
 * and containsValue(null) answers false.
 */
package app.source;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, KMappedMarker {

    public final Map delegate;

    /**
     * The null check reports the parameter as properties, and that is the name that will appear in
     * the exception message.
     */
    public ReadOnlyMap( Map spec ) {
        Intrinsics.checkNotNullParameter( spec, "properties" );
        this.delegate = spec;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object compute( Object key, BiFunction remappingFunction ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object computeIfAbsent( Object key, Function mappingFunction ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object computeIfPresent( Object key, BiFunction remappingFunction ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final boolean containsKey( Object key ) {
        // A non-String key answers false here even if the delegate happens to hold such a key.
        if ( !( key instanceof String ) ) {
            return false;
        }
        String k = ( String )key;
        Intrinsics.checkNotNullParameter( k, "key" );
        return this.delegate.containsKey( k );
    }

    @Override
    public final boolean containsValue( Object value ) {
        if ( value == null ) {
            return false;
        }
        return this.delegate.containsValue( value );
    }

    @Override
    public final Set entrySet() {
        // The delegate's own view is returned unwrapped, so whatever that view permits applies
        // directly to the delegate.
        return this.delegate.entrySet();
    }

    @Override
    public final Object get( Object key ) {
        // Same String-only rule as containsKey: any other key type yields null without a lookup.
        if ( !( key instanceof String ) ) {
            return null;
        }
        String k = ( String )key;
        Intrinsics.checkNotNullParameter( k, "key" );
        return this.delegate.get( k );
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    public final Object merge( Object key, Object value, BiFunction remappingFunction ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    /**
     * This mutator and all those below throw before looking at their arguments, so a null or
     * invalid argument never changes the outcome.
     */
    public final Object put( Object key, Object value ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final void putAll( Map from ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object putIfAbsent( Object key, Object value ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object remove( Object key ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final Object replace( Object key, Object value ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final void replaceAll( BiFunction function ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }

    /**
     * Two-argument remove and three-argument replace are blocked as well, covering the remaining
     * mutating defaults of Map.
     */
    public final boolean remove( Object key, Object value ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final boolean replace( Object key, Object oldValue, Object newValue ) {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

}

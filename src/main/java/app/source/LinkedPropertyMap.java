/*
 * A mutable map with String keys, backed by an insertion-ordered LinkedHashMap to which every Map
 * method forwards. Lookups and removals with a non-String key answer false or null instead of
 * casting. The put method casts its key to String and rejects null keys and values. The key, entry
 * and value views are the backing map's own, so changes made through them reach this map.
 */
package app.source;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LinkedPropertyMap implements Map, KMutableMap {

    public final LinkedHashMap backing;

    public LinkedPropertyMap() {
        // toMutableMap of an empty map yields a new, empty LinkedHashMap, and the cast on the next
        // line relies on that.
        Map unused = MapsKt.emptyMap();
        this.backing = (LinkedHashMap) MapsKt.toMutableMap( unused );
    }

    public final Object putValue( Object value, String key ) {
        Intrinsics.checkNotNullParameter( key, "key" );
        Intrinsics.checkNotNullParameter( value, "value" );
        // Returns the previous value for key, or null when the key was new; note the argument
        // order is value first, then key.
        return this.backing.put( key, value );
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    public final boolean containsKey( Object key ) {
        if ( !( key instanceof String ) ) {
            return false;
        }
        String unused = ( String )key;
        Intrinsics.checkNotNullParameter( unused, "key" );
        return this.backing.containsKey( unused );
    }

    @Override
    public final boolean containsValue( Object value ) {
        if ( value == null ) {
            return false;
        }
        return this.backing.containsValue( value );
    }

    @Override
    public final Set entrySet() {
        return this.backing.entrySet();
    }

    @Override
    public final Object get( Object key ) {
        if ( !( key instanceof String ) ) {
            return null;
        }
        String unused = ( String )key;
        Intrinsics.checkNotNullParameter( unused, "key" );
        return this.backing.get( unused );
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.backing.keySet();
    }

    @Override
    public final Object put( Object key, Object value ) {
        // A non-String key makes this cast throw ClassCastException, while a null key passes the
        // cast and is then rejected by the null check in putValue.
        return putValue( value, ( String )key );
    }

    public final void putAll( Map from ) {
        Intrinsics.checkNotNullParameter( from, "from" );
        // Entries are copied in without the String-key and non-null checks that put applies.
        this.backing.putAll( from );
    }

    @Override
    public final Object remove( Object key ) {
        if ( !( key instanceof String ) ) {
            return null;
        }
        String unused = ( String )key;
        Intrinsics.checkNotNullParameter( unused, "key" );
        return this.backing.remove( unused );
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Collection values() {
        return this.backing.values();
    }

}

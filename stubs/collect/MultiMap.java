// Stand-in for Guava's AbstractMapBasedMultimap.WrappedCollection: one key's value collection, with the multimap's size counter.
package collect;

import java.util.Collection;

public abstract class MultiMap {
  /** The key's values. */
  public Collection values;

  /** The owning multimap, whose count is the total number of values. */
  public Object counter;

  public boolean isEmpty() {
    return values.isEmpty();
  }

  /** Called when the first value is added to an empty collection, to put it back into the map. */
  public abstract void addedFirstValue();
}

/*
 * Presents a MultiMap's value list as a ListIterator, calling the inherited verifyUnchanged before
 * every delegated operation. The index constructor starts the delegate at that position in the
 * list. add is the only member that touches the map's counter or calls back into the map.
 */
package app.codec;

import collect.MultiMap;
import java.util.List;
import java.util.ListIterator;

/**
 * A [ListIterator] over a [MultiMap]'s value list. [add] increments the map's size counter and
 * notifies the map when the first value is added.
 */
public final class MultiMapListIterator extends BaseMultiMapView implements ListIterator {
  public final MultiMap map;

  public MultiMapListIterator(final MultiMap map) {
    super(map);
    this.map = map;
  }

  public MultiMapListIterator(final MultiMap map, final int index) {
    super(map, ((List)map.values).listIterator(index));
    this.map = map;
  }

  @Override
  public final void add(final Object element) {

    // Read before the insert: afterwards the map is never empty, so checking later would never
    // trigger addedFirstValue.
    boolean wasEmpty = this.map.isEmpty();
    verifyUnchanged();
    ((ListIterator)this.delegate).add(element);
    ((ModCounter)map.counter).count++;
    if(wasEmpty) map.addedFirstValue();

  }

  @Override
  public final boolean hasPrevious() {
    verifyUnchanged();
    return ((ListIterator)this.delegate).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    verifyUnchanged();
    return ((ListIterator)this.delegate).nextIndex();
  }

  @Override
  public final Object previous() {
    verifyUnchanged();
    return ((ListIterator)this.delegate).previous();
  }

  @Override
  public final int previousIndex() {
    verifyUnchanged();
    return ((ListIterator)this.delegate).previousIndex();
  }

  @Override
  public final void set(final Object element) {
    // Replacing an element changes no count, so unlike add it leaves the counter and the map
    // untouched.
    verifyUnchanged();
    ((ListIterator)this.delegate).set(element);
  }
}

// Stand-in for Guava's ImmutableCollection (its constructor is package-private there): mutators throw; array access for the list views.
package app.codec2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractImmutableCollection extends AbstractCollection {

  /** Writes the elements into target from index 0 and returns how many were written. */
  public int copyInto(Object[] target) {
    // Guava's copyIntoArray takes a start offset and returns the index after the last write, while
    // this one always starts at 0.
    int count = 0;
    Iterator it = iterator();
    while (it.hasNext()) {
      target[count++] = it.next();
    }
    return count;
  }

  /** The array that holds the elements, or null when there is none. */
  public Object[] getBackingArray() {
    return null;
  }

  /** Index of the first element in getBackingArray(). */
  public int getStartOffset() {
    throw new UnsupportedOperationException();
  }

  /** Index after the last element in getBackingArray(). */
  public int getEndOffset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}

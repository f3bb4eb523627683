// Stand-in for Guava's AbstractMapBasedMultimap.WrappedCollection.WrappedIterator: iterates one key's values and fails if they were replaced.
package app.codec;

import collect.MultiMap;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public abstract class BaseMultiMapView implements Iterator {
  public final Iterator delegate;
  private final MultiMap owner;
  private final Collection original;

  public BaseMultiMapView(MultiMap owner) {
    this(owner, owner.values instanceof List ? ((List) owner.values).listIterator() : owner.values.iterator());
  }

  public BaseMultiMapView(MultiMap owner, Iterator delegate) {
    this.owner = owner;
    this.original = owner.values;
    this.delegate = delegate;
  }

  public void verifyUnchanged() {
    if (owner.values != original) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    verifyUnchanged();
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    verifyUnchanged();
    return delegate.next();
  }

  @Override
  public void remove() {
    // Unlike Guava, which also drops the key's emptied collection from the map after this, this
    // stub leaves it in place.
    delegate.remove();
    ((ModCounter) owner.counter).count--;
  }
}

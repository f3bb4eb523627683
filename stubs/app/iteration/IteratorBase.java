// Stand-in for Guava's UnmodifiableIterator (an R8-merged class taking a kind): remove() throws.
package app.iteration;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
  public final int kind;

  public IteratorBase(int kind) {
    this.kind = kind;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}

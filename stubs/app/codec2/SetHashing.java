// Stand-in for Guava's Sets.hashCodeImpl.
package app.codec2;

import java.util.Set;

public final class SetHashing {
  private SetHashing() {}

  /** Sum of the elements' hash codes, null counting as 0. */
  public static int hashCodeOf(Set set) {
    int hash = 0;
    for (Object element : set) {
      hash += element != null ? element.hashCode() : 0;
    }
    return hash;
  }
}

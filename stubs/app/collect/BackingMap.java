// Stand-in for Guava's RegularImmutableMap: the lookup this code calls.
package app.collect;

public interface BackingMap {
  Object get(Object key);
}

// Stand-in for Guava's AbstractMapBasedMultimap: its total value count.
package app.codec;

public class ModCounter {
  public int count;
}

// Stand-in for Guava's Preconditions, outside Guava's package (Guava itself is on the test class path): the index
// checks this code calls; badPositionIndex is public here.
package app.preconditions;

public final class Preconditions {
  private Preconditions() {}

  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
    }
    return index;
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
    }
  }

  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    }
    return desc + " (" + index + ") must not be greater than size (" + size + ")";
  }

  private static String badElementIndex(int index, int size, String desc) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    }
    return desc + " (" + index + ") must be less than size (" + size + ")";
  }

  private static String badPositionIndexes(int start, int end, int size) {
    if (start < 0 || start > size) {
      return badPositionIndex(start, size, "start index");
    }
    if (end < 0 || end > size) {
      return badPositionIndex(end, size, "end index");
    }
    return "end index (" + end + ") must not be less than start index (" + start + ")";
  }
}

/*
 * Closable that records in kind which constructor built it; the reading-order constructor reads
 * each link's totalProgression, using 0.0 for null, into a local list that it then walks without
 * storing.
 */
package app.reading;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import publication.Closable;
import publication.LinkModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReadingProgress implements Closable {

  // 0 for the no-argument form, 1 when built from a reading order.
  public final int kind;

  public ReadingProgress() {
    kind = 0;
  }

  private final void release() {}

  @Override
  public final void close() {
    int currentKind = kind;
  }

  private final void reset() {}

  public ReadingProgress(List readingOrder) {
    kind = 1;
    Intrinsics.checkNotNullParameter(readingOrder, "readingOrder");
    // Capacity is the reading order's size when it is a Collection, otherwise 10.
    ArrayList progressions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readingOrder, 10));
    Iterator iterator = readingOrder.iterator();

    while (iterator.hasNext()) {
      Double totalProgression = ((LinkModel) iterator.next()).totalProgression;
      // Example: totalProgression values 0.25 and null give 0.25 and 0.0.
      progressions.add(Double.valueOf(totalProgression != null ? totalProgression.doubleValue() : 0.0));
    }

    for (Number progression : (ArrayList<Number>) progressions) {
      progression.doubleValue();
    }
  }
}

package app.codec;

import java.util.Map;
import selection.Selection;

/**
 * Combines the selections looked up by id. Without a current selection, a single id returns its
 * selection as-is and several ids are added into a new selection; with a current selection, each
 * looked-up selection is added to it.
 */
public abstract class SelectionMerger {
  public static Selection merge(final Selection current, final String[] ids, final Map byId) {
    if (current == null) {
      if (ids == null) return null;
      // Returns the looked-up selection itself, not a new one, and null when the id is absent.
      if (ids.length == 1) return (Selection) byId.get(ids[0]);
      if (ids.length > 1) {
        Selection acc = new Selection();
        for (int i = 0; i < ids.length; i++) {
          acc.add((Selection) byId.get(ids[i]));
        }
        return acc;
      }
      // Reached only for an empty ids array, so the result is null.
      return current;
    } else {
      // current is changed in place and returned; null or empty ids leave it as it was.
      if (ids != null && ids.length == 1) {
        current.add((Selection) byId.get(ids[0]));
      } else if (ids != null && ids.length > 1) {
        for (int i = 0; i < ids.length; i++) {
          current.add((Selection) byId.get(ids[i]));
        }
      }
      return current;
    }
  }
}

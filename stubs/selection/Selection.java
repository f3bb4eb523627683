// Stand-in for the selection type SelectionMerger combines: a selection made of other selections.
package selection;

import java.util.ArrayList;
import java.util.List;

public class Selection {
  public final List<Selection> parts = new ArrayList<>();

  public void add(Selection other) {
    parts.add(other);
  }
}

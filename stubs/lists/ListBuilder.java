// Stand-in for kotlin-reflect's SmartList: a list whose size is a public field.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;

public class ListBuilder extends AbstractList {
  private final ArrayList items = new ArrayList();
  public int size;

  @Override
  public void add(int index, Object element) {
    items.add(index, element);
    size = items.size();
  }

  @Override
  public Object set(int index, Object element) {
    return items.set(index, element);
  }

  @Override
  public Object remove(int index) {
    Object removed = items.remove(index);
    size = items.size();
    return removed;
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return size;
  }
}

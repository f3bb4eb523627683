// Stand-in for one list element that ValueConverter turns into a channel value.
package app.items;

public class ListItem {
}

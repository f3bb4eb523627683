// Stand-in for an unidentified tree node type that NodeFlattener walks.
package impl;

public interface Node {
}

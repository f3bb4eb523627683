// Stand-in for the table RangeExtensionsKt reads: per row a range start, a range end and a type name.
package app.metadata;

public interface CodeTable {
  int rangeStart(int index);

  int rangeEnd(int index);

  String typeName(int index);
}

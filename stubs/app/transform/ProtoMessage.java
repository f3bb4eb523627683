// Stand-in for datatransport's Transformer: turns a value into another.
package app.transform;

public interface ProtoMessage {
  Object apply(Object value);
}

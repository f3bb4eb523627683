// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under the name these encoders use.
package app.codec;

public enum TagEncoding {
  DEFAULT
}

// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl (package-private there): a @Protobuf instance with a tag and an int encoding.
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

public class ProtoFieldImpl implements Protobuf {
  private final int tag;
  private final Protobuf.IntEncoding intEncoding;

  public ProtoFieldImpl(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Protobuf.IntEncoding intEncoding() {
    return intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Protobuf)) {
      return false;
    }
    Protobuf that = (Protobuf) other;
    return tag == that.tag() && intEncoding.equals(that.intEncoding());
  }

  @Override
  public int hashCode() {
    return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ')';
  }
}

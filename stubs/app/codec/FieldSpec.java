// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl under the name these encoders use: a ProtoFieldImpl.
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

public final class FieldSpec extends ProtoFieldImpl {
  public FieldSpec(int tag, Mode encoding) {
    super(tag, Protobuf.IntEncoding.valueOf(encoding.name()));
  }
}

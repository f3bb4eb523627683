// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl under the name these encoders use: a ProtoFieldImpl.
package app.codec2;

import com.google.firebase.encoders.proto.Protobuf;
import app.codec.ProtoFieldImpl;

public final class FieldSpec extends ProtoFieldImpl {
  public FieldSpec(int tag, Protobuf.IntEncoding encoding) {
    super(tag, encoding);
  }
}

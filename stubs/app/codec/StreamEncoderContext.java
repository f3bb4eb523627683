// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (package-private there): writes fields to a stream in protobuf wire format.
package app.codec;

import app.platform.channel.BaseEncoder;
import app.platform.channel.FieldDescriptor;
import app.platform.channel.MessageSchema;
import app.platform.channel.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public final class StreamEncoderContext implements ObjectEncoderContext {
  private final OutputStream output;
  private final Map encoders;
  private final Map valueEncoders;
  private final MessageSchema fallback;

  public StreamEncoderContext(OutputStream output, Map encoders, Map valueEncoders, MessageSchema fallback) {
    this.output = output;
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallback = fallback;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    return add(field, value, true);
  }

  private StreamEncoderContext add(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      return writeString(field, value.toString(), skipDefault);
    }
    if (value instanceof Collection) {
      for (Object element : (Collection) value) {
        add(field, element, false);
      }
      return this;
    }
    // Unlike firebase-encoders-proto, there is no branch for maps, Double, Float, other Number
    // types or ProtoEnum, so such a value without a registered encoder reaches the fallback at the
    // end.
    if (value instanceof Boolean) {
      return writeInt(field, ((Boolean) value) ? 1 : 0, skipDefault);
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return writeInt(field, ((Number) value).intValue(), skipDefault);
    }
    if (value instanceof Long) {
      return writeLong(field, (Long) value, skipDefault);
    }
    if (value instanceof byte[]) {
      return writeBytes(field, (byte[]) value, skipDefault);
    }
    MessageSchema encoder = (MessageSchema) encoders.get(value.getClass());
    if (encoder != null) {
      return writeNested(field, encoder, value, skipDefault);
    }
    BaseEncoder valueEncoder = (BaseEncoder) valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      EncodingContext valueContext = new EncodingContext(this, 0);
      valueContext.currentName = field;
      valueContext.inlineMode = skipDefault;
      valueEncoder.encode(value, valueContext);
      return this;
    }
    if (value instanceof Enum) {
      return writeInt(field, ((Enum) value).ordinal(), true);
    }
    return writeNested(field, fallback, value, skipDefault);
  }

  public StreamEncoderContext writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
    return writeBytes(field, value.getBytes(StandardCharsets.UTF_8), skipDefault);
  }

  public StreamEncoderContext writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    Protobuf protobuf = protobufOf(field);
    switch (protobuf.intEncoding()) {
      case SIGNED:
        writeVarint((protobuf.tag() << 3) | 0);
        writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
        break;
      case FIXED:
        writeVarint((protobuf.tag() << 3) | 5);
        for (int shift = 0; shift < 32; shift += 8) {
          output.write((value >>> shift) & 0xFF);
        }
        break;
      default:
        writeVarint((protobuf.tag() << 3) | 0);
        writeVarint(value);
    }
    return this;
  }

  private StreamEncoderContext writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    Protobuf protobuf = protobufOf(field);
    switch (protobuf.intEncoding()) {
      case SIGNED:
        writeVarint((protobuf.tag() << 3) | 0);
        writeVarint((value << 1) ^ (value >> 63));
        break;
      case FIXED:
        writeVarint((protobuf.tag() << 3) | 1);
        for (int shift = 0; shift < 64; shift += 8) {
          output.write((int) (value >>> shift) & 0xFF);
        }
        break;
      default:
        writeVarint((protobuf.tag() << 3) | 0);
        writeVarint(value);
    }
    return this;
  }

  private StreamEncoderContext writeBytes(FieldDescriptor field, byte[] bytes, boolean skipDefault) throws IOException {
    if (skipDefault && bytes.length == 0) {
      return this;
    }
    writeVarint((protobufOf(field).tag() << 3) | 2);
    writeVarint(bytes.length);
    output.write(bytes);
    return this;
  }

  private StreamEncoderContext writeNested(FieldDescriptor field, MessageSchema encoder, Object value, boolean skipDefault) throws IOException {
    ByteArrayOutputStream nested = new ByteArrayOutputStream();
    encoder.encode(value, new StreamEncoderContext(nested, encoders, valueEncoders, fallback));
    return writeBytes(field, nested.toByteArray(), skipDefault);
  }

  private static Protobuf protobufOf(FieldDescriptor field) {
    Protobuf protobuf = field.getProperty(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return protobuf;
  }

  private void writeVarint(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      output.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    output.write((int) value);
  }
}

/*
 * Supplies one shared serializer holding a primitive descriptor built at class initialization from
 * the UTC offset serial name; getDescriptor returns that same instance each time.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for UtcOffset. */
public final class UtcOffsetSerializer implements Serializer {

  public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.UtcOffset");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

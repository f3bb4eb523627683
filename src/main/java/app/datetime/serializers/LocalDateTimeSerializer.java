/*
 * Supplies one shared serializer holding a primitive descriptor built at class initialization from
 * the local date-time serial name; getDescriptor returns that same instance each time.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for LocalDateTime. */
public final class LocalDateTimeSerializer implements Serializer {

  public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.LocalDateTime");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

/*
 * Supplies one shared serializer holding a primitive descriptor built at class initialization from
 * the local date serial name; getDescriptor returns that same instance each time.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for LocalDate. */
public final class LocalDateSerializer implements Serializer {

  public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.LocalDate");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

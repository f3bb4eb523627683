/*
 * Supplies one shared serializer holding a primitive descriptor built at class initialization from
 * the local time serial name; getDescriptor returns that same instance each time.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for LocalTime. */
public final class LocalTimeSerializer implements Serializer {

  public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.LocalTime");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

/*
 * Supplies one shared serializer holding a primitive descriptor built at class initialization from
 * the time zone serial name; getDescriptor returns that same instance each time.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for TimeZone. */
public final class TimeZoneSerializer implements Serializer {

  public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.TimeZone");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

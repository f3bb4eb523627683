/*
 * Supplies one shared serializer whose descriptor is a primitive descriptor made eagerly, when the
 * class initializes, from the fixed-offset time zone's serial name; getDescriptor returns that
 * same object on every call.
 */
package app.datetime.serializers;

import serialbase.PrimitiveDescriptor;

import app.codec.DescriptorFactory;

import descriptors.SerialDescriptor;

import serialization.Serializer;

/** Serializer for FixedOffsetTimeZone. */
public final class FixedOffsetTimeZoneSerializer implements Serializer {

  public static final FixedOffsetTimeZoneSerializer INSTANCE = new FixedOffsetTimeZoneSerializer();

  public static final PrimitiveDescriptor descriptor =
      DescriptorFactory.create("kotlinx.datetime.FixedOffsetTimeZone");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

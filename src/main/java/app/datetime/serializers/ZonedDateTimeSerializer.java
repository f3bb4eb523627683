/*
 * Supplies one shared serializer whose descriptor is the lazy value itself; it is created on first
 * access, under PUBLICATION so concurrent first calls keep a single result, and cast on each call.
 */
package app.datetime.serializers;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;

import factories.CodecSettings;

import serialization.Serializer;

public final class ZonedDateTimeSerializer implements Serializer {

  public static final ZonedDateTimeSerializer INSTANCE = new ZonedDateTimeSerializer();

  public static final Lazy lazySerializer =
      LazyKt.lazy(
          LazyThreadSafetyMode.PUBLICATION,
          new CodecSettings(26));

  @Override
  public SerialDescriptor getDescriptor() {
    return (SerialDescriptor) lazySerializer.getValue();
  }
}

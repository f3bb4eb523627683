/*
 * Supplies one shared serializer whose descriptor is the lazily computed value itself, produced on
 * first access to lazySerializer rather than when the class loads.
 */
package app.datetime.serializers;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;

import factories.CodecSettings;

import serialization.Serializer;

public final class DateTimeComponentsSerializer implements Serializer {

  public static final DateTimeComponentsSerializer INSTANCE = new DateTimeComponentsSerializer();

  public static final Lazy lazySerializer =
      LazyKt.lazy(
          LazyThreadSafetyMode.PUBLICATION,
          new CodecSettings(27));

  @Override
  public SerialDescriptor getDescriptor() {
    // Throws ClassCastException if the lazy value is not a SerialDescriptor.
    return (SerialDescriptor) lazySerializer.getValue();
  }
}

/*
 * Supplies one shared serializer whose descriptor is a lazily computed value, stored on first
 * access and cast straight to SerialDescriptor on every getDescriptor call.
 */
package app.datetime.serializers;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;

import factories.CodecSettings;

import serialization.Serializer;

public final class InstantSerializer implements Serializer {

  public static final InstantSerializer INSTANCE = new InstantSerializer();

  public static final Lazy lazySerializer =
      LazyKt.lazy(
          LazyThreadSafetyMode.PUBLICATION,
          new CodecSettings(25));

  @Override
  public SerialDescriptor getDescriptor() {
    return (SerialDescriptor) lazySerializer.getValue();
  }
}

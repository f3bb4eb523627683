/*
 * Supplies one shared serializer that takes its descriptor from a lazily created class serializer,
 * unwrapping the lazy value and asking it for getDescriptor.
 */
package app.datetime.serializers;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;

import factories.CodecSettings;

import serialbase.BaseSerializer;

import serialization.ClassSerializer;

public final class DateTimeUnitSerializer extends BaseSerializer {

  public static final DateTimeUnitSerializer INSTANCE = new DateTimeUnitSerializer();

  /**
   * PUBLICATION lets racing first accesses each run the initializer, but only one result is kept
   * and handed to all callers.
   */
  public static final Lazy lazySerializer =
      LazyKt.lazy(
          LazyThreadSafetyMode.PUBLICATION,
          new CodecSettings(23));

  @Override
  public SerialDescriptor getDescriptor() {
    return ((ClassSerializer) lazySerializer.getValue()).getDescriptor();
  }
}

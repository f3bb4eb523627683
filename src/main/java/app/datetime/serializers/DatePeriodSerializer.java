/*
 * Supplies one shared serializer whose descriptor is borrowed from a class serializer created
 * lazily, on the first read of lazySerializer's value rather than when the class loads.
 */
package app.datetime.serializers;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;

import factories.CodecSettings;

import serialbase.BaseSerializer;

import serialization.ClassSerializer;

public final class DatePeriodSerializer extends BaseSerializer {

  public static final DatePeriodSerializer INSTANCE = new DatePeriodSerializer();

  public static final Lazy lazySerializer =
      LazyKt.lazy(
          LazyThreadSafetyMode.PUBLICATION,
          new CodecSettings(24));

  @Override
  public SerialDescriptor getDescriptor() {
    // A lazy value that is not a ClassSerializer makes this cast throw ClassCastException.
    return ((ClassSerializer) lazySerializer.getValue()).getDescriptor();
  }
}

/*
 * Wraps a non-null ClassDescriptor as a TypeHolder whose type is the descriptor's default type,
 * with equality and hashing delegated to the descriptor, so two wrappers of the same descriptor
 * compare equal.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassDescriptorType implements TypeHolder {
   public final ClassDescriptor descriptor;

   public ClassDescriptorType(ClassDescriptor classDescriptor) {
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      this.descriptor = classDescriptor;
   }

   @Override
   public boolean equals(Object other) {
      boolean isSameType;
      if (other instanceof ClassDescriptorType) {
         isSameType = true;
      } else {
         isSameType = false;
      }

      Object candidate;
      if (isSameType) {
         candidate = other;
      } else {
         candidate = null;
      }

      // A non-ClassDescriptorType argument leaves candidate null, and because the constructor
      // check keeps descriptor non-null, equals then returns false.
      ClassDescriptorType otherType = (ClassDescriptorType)candidate;
      candidate = null;
      if (otherType != null) {
         candidate = otherType.descriptor;
      }

      return Intrinsics.areEqual(this.descriptor, candidate);
   }

   @Override
   public KotlinType getType() {
      SimpleType defaultType = this.descriptor.getDefaultType();
      Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
      return defaultType;
   }

   @Override
   public int hashCode() {
      // Matches equals by hashing only the descriptor.
      return this.descriptor.hashCode();
   }

   public String toString() {
      SimpleType defaultType = this.descriptor.getDefaultType();
      Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
      // For example, a default type printing as Foo yields Class{Foo}.
      return "Class{" + defaultType + "}";
   }
}

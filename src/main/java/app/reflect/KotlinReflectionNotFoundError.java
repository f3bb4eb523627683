/*
 * Error signalling that the Kotlin reflection implementation is missing at runtime, with a default
 * message naming kotlin-reflect.jar plus constructors for a custom message, a message with an int,
 * or a message with a cause.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinReflectionNotFoundError extends Error {
   public KotlinReflectionNotFoundError() {
      super(
         "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath"
      );
   }

   public KotlinReflectionNotFoundError(String detailMessage) {
      super(detailMessage);
      // Runs after super, so a null message fails this check instead of producing the error.
      Intrinsics.checkNotNullParameter(detailMessage, "message");
   }

   public KotlinReflectionNotFoundError(String detailMessage, int variant) {
      // variant is ignored and the message is not null-checked.
      super(detailMessage);
   }

   public KotlinReflectionNotFoundError(String detailMessage, Throwable cause) {
      super(detailMessage, cause);
   }
}

/*
 * Counts a callable's parameters as the size of its reflective parameter list, which includes any
 * instance or extension receiver.
 */
package app.codec2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public abstract class CallableParameterCountKt {
   public static final int getParameterCount(KCallable callable) {
      Intrinsics.checkNotNullParameter(callable, "<this>");
      return callable.getParameters().size();
   }
}

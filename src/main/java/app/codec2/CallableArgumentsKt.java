/*
 * Checks that an argument array has exactly as many entries as the callable has parameters, and
 * otherwise throws IllegalArgumentException with a message that reports the expected and the
 * actual counts.
 */
package app.codec2;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public abstract class CallableArgumentsKt {
   public static void checkArgumentCount(KCallable callable, Object[] args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // The expected count includes any receiver parameters, because getParameterCount uses the
      // full parameter list.
      if (CallableParameterCountKt.getParameterCount(callable) != args.length) {
         StringBuilder message = new StringBuilder("Callable expects ");
         message.append(CallableParameterCountKt.getParameterCount(callable));
         message.append(" arguments, but ");
         throw new IllegalArgumentException(OutlinedHelpers.appendAndGet(message, args.length, " were provided."));
      }
   }
}

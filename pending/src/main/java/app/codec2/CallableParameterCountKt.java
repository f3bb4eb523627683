package app.codec2;

import app.lang.ArgumentChecks;
import app.reflect.KCallable;

public abstract class CallableParameterCountKt {
   /**
    * Counts every entry of getParameters(). A null callable fails the not-null check.
    */
   public static final int getParameterCount(KCallable callable) {
      ArgumentChecks.checkNotNull(callable, "<this>");
      return callable.getParameters().size();
   }
}

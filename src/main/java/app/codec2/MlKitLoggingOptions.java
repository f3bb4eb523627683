/*
 * Holds no fields, so every instance equals every other and hashCode returns one fixed constant to
 * match; toString returns a fixed description of the logging settings.
 */
package app.codec2;

public final class MlKitLoggingOptions {
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof MlKitLoggingOptions) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 1269983555;
   }

   @Override
   public final String toString() {
      return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
   }
}

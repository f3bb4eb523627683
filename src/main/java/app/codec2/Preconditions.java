/*
 * Argument checks that throw IllegalArgumentException; checkNonNegative builds a message such as
 * "a (-3) must be >= 0" from the role and the value.
 */
package app.codec2;

public abstract class Preconditions {
   public static void checkNonNegative(String role, long value) {
      // Zero passes; only values below zero throw.
      if (value < 0L) {
         StringBuilder message = new StringBuilder();
         message.append(role);
         message.append(" (");
         message.append(value);
         message.append(") must be >= 0");
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Throws IllegalArgumentException with message when condition is false.
    */
   public static void check(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }
}

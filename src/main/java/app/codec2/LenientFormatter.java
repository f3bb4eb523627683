/*
 * Formats a template by replacing each "%s", from left to right, with the text of the next
 * argument. Every argument is first turned into a string in place, and then the template is
 * scanned once. A toString that throws is logged instead of escaping.
 */
package app.codec2;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
   public static String lenientFormat(String template, Object... args) {
      int i = 0;

      String text;
      // Stores each text back into args, so an array passed directly, rather than as varargs, is
      // changed.
      for(int length = args.length; i < length; args[i++] = text) {
         Object arg = args[i];
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               // After logging at WARNING, a failing toString is replaced by
               // "<Class@hexIdentityHash threw ExceptionClass>".
               String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
               Logger logger = Logger.getLogger("com.google.common.base.Strings");
               Level level = Level.WARNING;
               StringBuilder message = new StringBuilder("Exception during lenientFormat for ");
               message.append(objectToString);
               logger.logp(level, "com.google.common.base.Strings", "lenientToString", message.toString(), e);
               StringBuilder replacement = new StringBuilder("<");
               replacement.append(objectToString);
               replacement.append(" threw ");
               replacement.append(e.getClass().getName());
               replacement.append(">");
               text = replacement.toString();
            }
         }
      }

      // Guesses 16 characters per argument plus the template length; the builder grows past that
      // if needed.
      StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
      int templateStart = 0;
      int argIndex;

      String result;
      StringBuilder target;
      scan: {
         for(argIndex = 0; argIndex < args.length; ++argIndex) {
            // Searching from templateStart skips text that has already been substituted: "a%sb%s"
            // with x and y gives "axby".
            int placeholderStart = template.indexOf("%s", templateStart);
            // When there are fewer placeholders than arguments, this exits with argIndex at the
            // first unused argument.
            if (placeholderStart == -1) {
               target = builder;
               break scan;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
         }

         target = builder;
      }

      // Placeholders left unfilled stay literal: "%s and %s" with only x gives "x and %s".
      target.append(template, templateStart, template.length());
      // arguments without a placeholder are appended in square brackets
      if (argIndex < args.length) {
         // Example: "v=%s" with 1, 2 and 3 gives "v=1 [2, 3]".
         builder.append(" [");
         builder.append(args[argIndex]);

         for(i = argIndex + 1; i < args.length; ++i) {
            builder.append(", ");
            builder.append(args[i]);
         }

         builder.append(']');
         result = builder.toString();
      } else {
         result = builder.toString();
      }

      return result;
   }
}

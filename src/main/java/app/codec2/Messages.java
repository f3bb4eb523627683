package app.codec2;

import java.util.logging.Level;
import java.util.logging.Logger;
import app.gateway.ErrorLogger;

public abstract class Messages {
    /**
     * Fills each %s in turn from args. A null argument prints as null, and a throwing toString
     * becomes a marker instead of an error.
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex;
        String text;
        int index = 0;
        while (true) {
            argIndex = 0;
            if (index >= args.length) {
                break;
            }
            Object arg = args[index];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String description = ErrorLogger.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    text = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            // Overwrites the caller's array slot with the converted string.
            args[index] = text;
            index++;
        }
        // Reserves about 16 characters per argument beyond the template length.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Placeholders left without arguments stay as a literal %s. "x=%s" with 1 and 2 gives "x=1
        // [2]".
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}

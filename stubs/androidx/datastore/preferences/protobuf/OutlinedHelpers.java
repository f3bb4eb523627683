// Stand-in for the R8 holder of outlined string and map helpers (parked in the shaded protobuf package): only the members the code calls.
package androidx.datastore.preferences.protobuf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OutlinedHelpers {
  private OutlinedHelpers() {}

  /** The exception thrown by an encoder that cannot encode the given value. */
  public static RuntimeException cannotEncode(Object value) {
    return new IllegalStateException(String.valueOf(value));
  }

  /** prefix followed by the number. */
  public static String prefixed(int value, String prefix) {
    return prefix + value;
  }

  public static String concat(String first, String second) {
    return first + second;
  }

  /** Appends the number and the suffix to sb and returns its text. */
  public static String appendAndGet(StringBuilder sb, int value, String suffix) {
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    sb.append(e);
    return sb;
  }

  /** A field's property map holding one annotation: key is the annotation type, value its instance. */
  public static HashMap propertyMap(Class annotationType, Object annotation) {
    HashMap properties = new HashMap();
    properties.put(annotationType, annotation);
    return properties;
  }

  /** An unmodifiable copy of a field's property map; some callers discard the result. */
  public static Map unmodifiableCopy(Map properties) {
    return Collections.unmodifiableMap(new HashMap(properties));
  }
}

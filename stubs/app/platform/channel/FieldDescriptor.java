// Stand-in for firebase-encoders' FieldDescriptor: a field's name and its annotation properties.
package app.platform.channel;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldDescriptor {
  private final String name;
  private final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public String getName() {
    return name;
  }

  public <T extends Annotation> T getProperty(Class<T> type) {
    return (T) properties.get(type);
  }
}

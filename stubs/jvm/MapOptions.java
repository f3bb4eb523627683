// Stand-in for kotlin-reflect's TypeMappingConfiguration default, passed to ClassMapper.mapClass.
package jvm;

public final class MapOptions {
  public static final MapOptions DEFAULT = new MapOptions();

  private MapOptions() {}
}

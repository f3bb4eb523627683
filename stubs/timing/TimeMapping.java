// Stand-in for a media3 time mapping: maps a time value.
package timing;

public interface TimeMapping {
    long passThroughTime(long time);
}

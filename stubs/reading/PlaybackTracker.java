// Stand-in for a Readium publication service type, named in Publication.ServicesBuilder's map.
package reading;

public interface PlaybackTracker {
}

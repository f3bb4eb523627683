// Stand-in for an unidentified cache type that LinkResolver only names as a static field's type.
package cache;

public final class LinkCache {
}

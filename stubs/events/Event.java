// Stand-in for kotlin-reflect's ClassLiteralValue.
package events;

public final class Event {
}

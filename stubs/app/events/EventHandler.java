// Stand-in for an event-handler service interface registered by class.
package app.events;

public interface EventHandler {
}

// Stand-in for the default event-handler service.
package app.events;

public class DefaultEventHandler implements EventHandler {
}

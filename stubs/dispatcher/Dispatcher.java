// Stand-in for a dispatcher that a callback wraps.
package dispatcher;

public class Dispatcher {
}

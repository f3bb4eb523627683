// Stand-in for the payload a session event carries: this code only passes it along.
package session;

public final class SessionPayload {
}

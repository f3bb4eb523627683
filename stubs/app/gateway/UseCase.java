// Stand-in for CameraX's UseCase: the base of the use cases a session binds.
package app.gateway;

public abstract class UseCase {
}

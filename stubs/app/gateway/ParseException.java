// Stand-in for CameraX's InitializationException: CameraX could not be initialised.
package app.gateway;

public class ParseException extends Exception {
    public ParseException(Throwable cause) {
        super(cause);
    }
}

/*
 * Carries an error as three strings, type, message and detail, with getMessage returning the
 * stored message.
 */
package app.reader.webview;

public final class ResourceException extends Throwable {
    public final String type;
    public final String message;
    public final String detail;

    public ResourceException(String type, String message, String detail) {
        this.type = type;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}

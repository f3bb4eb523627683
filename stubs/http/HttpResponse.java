// Stand-in for Readium's HTTP fetch response: the body bytes StringMapper decodes.
package http;

public final class HttpResponse {
    public final byte[] bytes;

    public HttpResponse(byte[] bytes) {
        this.bytes = bytes;
    }
}

// Stand-in for Readium's UriTemplate: its template string.
package web;

public final class UriTemplate {
    public final String uri;

    public UriTemplate(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}

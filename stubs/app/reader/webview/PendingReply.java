// Stand-in for a Readium service factory type (an argument of Publication.ServicesBuilder).
package app.reader.webview;

public class PendingReply {
}

// Stand-in for a remote resource's fetched properties (the value its length is read from).
package web;

public class Payload {
}

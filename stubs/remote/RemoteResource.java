// Stand-in for a remote resource: fetchProperties (a suspend call) gets its properties, lengthOf reads the length out of them.
package remote;

public interface RemoteResource {
    Object fetchProperties(kotlin.coroutines.Continuation<Object> continuation);

    Number lengthOf(web.Payload payload);
}

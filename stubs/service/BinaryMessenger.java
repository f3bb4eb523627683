// Stand-in for a GMS sign-out listener that holds its client connection (not Flutter's messenger).
package service;

public class BinaryMessenger {
    public Object connection;
}

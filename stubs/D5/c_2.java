// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler; no member is called through it here.
package D5;

public interface c_2 {
}

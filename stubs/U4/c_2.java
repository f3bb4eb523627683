// Stand-in for a plugin's pending-call holder (R8 name): b = the MethodChannel.Result to answer.
package U4;

public class c_2 {
    public io.flutter.plugin.common.MethodChannel.Result b;
}

// Stand-in for Flutter's KeyboardManager.Responder (obfuscated s5.H_2); no member is called.
package s5;

public interface H_2 {
}

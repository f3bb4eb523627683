// Stand-in for ML Kit's model result wrapper: this code only creates it.
package app.codec;

public final class ResultTask {
}

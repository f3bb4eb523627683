// Stand-in for Flutter's ProcessTextChannel.ProcessTextMethodHandler.
package processtext;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

public interface TextProcessor {
    /** The available text actions, id to label. */
    Map queryTextActions();

    /** Runs the action on the text; replies on result by itself. */
    void processTextAction(String id, String text, boolean readOnly, MethodChannel.Result result);
}

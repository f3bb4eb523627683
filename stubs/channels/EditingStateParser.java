// Stand-in for Flutter's TextInputChannel.TextEditState: the text, selection and composing range.
package channels;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditingStateParser {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;

    /**
     * Any ranges are accepted here, while Flutter's TextEditState throws IllegalArgumentException
     * for an invalid selection or composing range.
     */
    public EditingStateParser(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    public static EditingStateParser fromJson(JSONObject state) throws JSONException {
        return new EditingStateParser(state.getString("text"), state.getInt("selectionBase"),
                state.getInt("selectionExtent"), state.getInt("composingBase"), state.getInt("composingExtent"));
    }
}

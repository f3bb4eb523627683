package app.codec2;

import android.graphics.PointF;
import org.json.JSONObject;
import app.codec.JsonFields;
import gestures.TapInput;

public abstract class TouchEventParser {
    /**
     * Returns null when the text is not valid JSON. Missing coordinates become NaN, and a missing
     * defaultPrevented reads as false.
     */
    public static TapInput parseTouchEvent(String json) {
        JSONObject object;
        TapInput tapInput = null;
        try {
            object = new JSONObject(json);
        } catch (Exception unused) {
            object = null;
        }
        if (object != null) {
            tapInput = new TapInput(object.optBoolean("defaultPrevented"), new PointF((float) object.optDouble("startX"), (float) object.optDouble("startY")), new PointF((float) object.optDouble("currentX"), (float) object.optDouble("currentY")), new PointF((float) object.optDouble("offsetX"), (float) object.optDouble("offsetY")), JsonFields.optNullable(object, "interactiveElement"));
        }
        return tapInput;
    }
}

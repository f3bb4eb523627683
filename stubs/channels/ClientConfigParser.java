// Stand-in for Flutter's TextInputChannel.Configuration: the client's input type and autofill settings.
package channels;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientConfigParser {
    /** TextInputChannel.InputType: `type` holds an InputActionType. */
    public static final class InputType {
        public Object type;
    }

    /** TextInputChannel.Configuration.Autofill: `uniqueIdentifier` holds a String. */
    public static final class Autofill {
        public Object uniqueIdentifier;
    }

    public InputType inputType;
    public Autofill autofill;

    /**
     * Only the input type's name and the autofill id are read here, while Flutter's
     * Configuration.fromJson also parses flags such as obscureText and autocorrect.
     */
    public static ClientConfigParser fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        ClientConfigParser configuration = new ClientConfigParser();
        JSONObject inputType = json.getJSONObject("inputType");
        configuration.inputType = new InputType();
        configuration.inputType.type = InputActionType.fromValue(inputType.getString("name"));
        if (!json.isNull("autofill")) {
            configuration.autofill = new Autofill();
            configuration.autofill.uniqueIdentifier = json.getJSONObject("autofill").getString("uniqueIdentifier");
        }
        return configuration;
    }
}

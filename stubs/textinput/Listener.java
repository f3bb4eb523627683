// Stand-in for Flutter's TextInputChannel.TextInputMethodHandler: the text-input plugin's side of flutter/textinput.
package textinput;

import channels.ClientConfigParser;
import channels.EditingStateParser;

public abstract class Listener {
    /** The TextInputPlugin this handler belongs to. */
    public Object plugin;

    public abstract void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay);

    public abstract void setEditingState(EditingStateParser editingState);

    public abstract void setClient(int clientId, ClientConfigParser configuration);

    public abstract void setEditableSizeAndTransform(double width, double height, double[] transform);
}

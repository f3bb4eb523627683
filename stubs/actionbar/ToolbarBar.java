// Stand-in for appcompat's ToolbarActionBar: its window callback and menu.
package actionbar;

import android.view.Menu;

public abstract class ToolbarBar {
    public PanelCallback windowCallback;

    public abstract Menu getMenu();
}

// Stand-in for appcompat's MenuBuilder: a menu that can pause its change notifications.
package menus;

import android.view.Menu;

public interface MenuModel extends Menu {
    void stopDispatchingItemsChanged();

    void startDispatchingItemsChanged();
}

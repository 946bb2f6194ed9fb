// Stand-in for Material's NavigationBarView item-selected listener: true keeps the item selected.
package navigation;

import android.view.MenuItem;

public interface MenuItemListener {
    boolean onItemSelected(MenuItem menuItem);
}

// Stand-in for Material's BottomNavigationView: a bar whose selection reaches the listener as a
// tap would.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import navigation.MenuItemListener;

public class BottomNavigationView extends FrameLayout {
    private final Menu menu;
    private MenuItemListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    public void setOnNavigationItemSelectedListener(MenuItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        // An id missing from the menu is added and handed to the listener, while Material's view
        // ignores an id its menu lacks.
        if (item == null) {
            item = menu.add(Menu.NONE, itemId, Menu.NONE, null);
        }
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}

// Stand-in for Material's dropdown-menu end icon: shows its field's list.
package fields;

import android.widget.AutoCompleteTextView;

public class DropdownAction {
    public final AutoCompleteTextView autoCompleteTextView;

    public DropdownAction(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void showDropdown() {
        autoCompleteTextView.showDropDown();
    }
}

// Stand-in for Material's clear-text end icon: the icon shows only while the field has text.
package fields;

import android.widget.EditText;

public class ClearTextAction {
    public EditText editText;
    public boolean iconVisible;

    public ClearTextAction(EditText editText) {
        this.editText = editText;
    }

    public void refreshIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}

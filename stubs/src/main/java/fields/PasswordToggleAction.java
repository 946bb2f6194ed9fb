// Stand-in for Material's password-toggle end icon: its state follows whether the text is shown.
package fields;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleAction {
    public EditText textField;
    public boolean textShown;

    public PasswordToggleAction(EditText textField) {
        this.textField = textField;
    }

    public void refreshIconState() {
        textShown = textField != null && !(textField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}

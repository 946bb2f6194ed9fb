/*
 * Sends a view click to one action on the target object, chosen by mode. These include copying a
 * scanner's result text to the clipboard, clearing a text field, opening a dropdown, and switching
 * a field between masked and plain text. The target's type must match the mode, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.k_2;
import com.renvozo.qrcodegenerator.Scanner;

import fields.ClearTextAction;
import fields.DropdownAction;
import fields.PasswordToggleAction;

public final class FieldActionListener implements View.OnClickListener {
    public final int mode;

    public final Object target;

    public FieldActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i = Scanner.INITIAL_VALUE;
                Scanner scanner = (Scanner) target;
                ClipboardManager clipboardManager = (ClipboardManager) scanner.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current result text under the label "Copied Text", even when it is
                // empty.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", scanner.resultText.getText().toString()));
                return;
            case 1:
                ((k_2) target).L();
                throw null;
            case 2:
                ClearTextAction clearAction = (ClearTextAction) target;
                EditText editText2 = clearAction.editText;
                // With no edit text nothing happens, and the icon state is not refreshed.
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearAction.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownAction) target).showDropdown();
                return;
            default:
                PasswordToggleAction toggleAction = (PasswordToggleAction) target;
                TextView textView = toggleAction.textField;
                if (textView != null) {
                    // The cursor position is saved before the display change so it can be put back
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    // If the field is not masked it becomes masked; if it is masked, a null method
                    // shows the plain text.
                    if (textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleAction.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleAction.textField.setTransformationMethod(null);
                    }
                    // The value is -1 when there is no selection, and then the cursor is not
                    // restored.
                    if (selectionEnd >= 0) {
                        toggleAction.textField.setSelection(selectionEnd);
                    }
                    toggleAction.refreshIconState();
                    return;
                }
                return;
        }
    }
}

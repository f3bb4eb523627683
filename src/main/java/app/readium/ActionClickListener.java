/*
 * Turns one click into one of several unrelated actions, chosen by kind, and casts target to the
 * type that action needs. The creator must pair each kind with a target of the matching type; a
 * mismatch fails with a ClassCastException when clicked. Kind 0 steps the legal page's WebView
 * back or closes the activity, 1 shows a short fixed toast, 2 empties an end-icon delegate's text
 * field, 3 opens or closes a dropdown, and 4 switches password masking on or off.
 */
package app.readium;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import net.soltetor.app.LegalActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                LegalActivity legalActivity = (LegalActivity) target;
                WebView webView = legalActivity.webView;
                // A null WebView and a WebView with no history are treated the same way: the
                // activity is finished, so back on the first page closes the screen.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    break;
                } else {
                    legalActivity.finish();
                    break;
                }
            case 1:
                Toast.makeText((Context) target, "\u5373\u5c06\u4e0a\u7ebf", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                ClearTextEndIconDelegate clearAction = (ClearTextEndIconDelegate) target;
                EditText editText = clearAction.editText;
                // With no EditText nothing runs, including refreshIconState().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearAction.refreshIconState();
                    break;
                }
                break;
            case 3:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            case 4:
                PasswordToggleEndIconDelegate toggleAction = (PasswordToggleEndIconDelegate) target;
                TextView textView = toggleAction.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards. A negative value means there is no selection, and nothing
                    // is restored in that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = toggleAction.editText;
                    // Only a PasswordTransformationMethod counts as masked and is removed; any
                    // other method, or none, is replaced by the password mask.
                    if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleAction.editText.setTransformationMethod(null);
                    } else {
                        toggleAction.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleAction.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed last so that it matches the masking state just set.
                    toggleAction.refreshIconState();
                    break;
                }
                break;
            default:
                ((com.google.android.material.datepicker.n_2) target).j();
                throw null;
        }
    }
}

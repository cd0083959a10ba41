// Replacement for the form validation library (not served at the version used): shows each failed
// field's message as that field's error, and can focus the first one. See README, "Stand-ins".
package eu.inmite.android.lib.validations.form.callback;

import android.content.Context;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.Map;

public class SimpleErrorPopupCallback implements IValidationCallback {

    private final boolean mFocusFirstFail;

    public SimpleErrorPopupCallback(Context context, boolean focusFirstFail) {
        mFocusFirstFail = focusFirstFail;
    }

    @Override
    public void validationComplete(boolean result, Map<TextView, String> failed) {
        boolean first = true;
        for (Map.Entry<TextView, String> entry : failed.entrySet()) {
            TextView view = entry.getKey();
            if (first && mFocusFirstFail) view.requestFocus();
            view.setError(entry.getValue());
            first = false;
        }
    }
}

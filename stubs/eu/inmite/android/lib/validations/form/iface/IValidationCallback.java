// Replacement for the form validation library (not served at the version used): told which fields
// failed, each with its message. See README, "Stand-ins".
package eu.inmite.android.lib.validations.form.iface;

import android.widget.TextView;

import java.util.Map;

public interface IValidationCallback {
    void validationComplete(boolean result, Map<TextView, String> failed);
}

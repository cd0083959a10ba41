// Replacement for the form validation library (not served at the version used): checks the text of
// a fragment's annotated view fields and reports the failures. See README, "Stand-ins".
package eu.inmite.android.lib.validations.form;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.annotations.Custom;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;
import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FormValidator {

    private FormValidator() {
    }

    public static boolean validate(Fragment fragment, IValidationCallback callback) {
        Map<TextView, String> failed = new LinkedHashMap<>();
        // Only @NotEmpty and @Custom are checked here; the real library has more rule annotations,
        // such as length and pattern rules.
        for (Field field : fragment.getClass().getDeclaredFields()) {
            NotEmpty notEmpty = field.getAnnotation(NotEmpty.class);
            Custom custom = field.getAnnotation(Custom.class);
            if (notEmpty == null && custom == null) continue;
            TextView view = readView(fragment, field);
            if (view == null) continue;
            String text = view.getText().toString();
            if (notEmpty != null && text.trim().isEmpty()) {
                failed.put(view, fragment.getString(notEmpty.messageId()));
            } else if (custom != null && !newValidator(custom).validate(text)) {
                failed.put(view, fragment.getString(custom.messageId()));
            }
        }
        boolean result = failed.isEmpty();
        if (callback != null) callback.validationComplete(result, failed);
        return result;
    }

    private static TextView readView(Object target, Field field) {
        try {
            field.setAccessible(true);
            return (TextView) field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IValidator<String> newValidator(Custom custom) {
        try {
            return custom.value().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("validator " + custom.value() + " needs a public no-arg constructor", e);
        }
    }
}

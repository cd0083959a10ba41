// Replacement for the form validation library (not served at the version used): the field's text
// must pass the given validator. See README, "Stand-ins".
package eu.inmite.android.lib.validations.form.annotations;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Custom {
    Class<? extends IValidator<String>> value();

    int messageId();
}

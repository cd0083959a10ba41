// Replacement for the form validation library (not served at the version used): a rule that a
// @Custom field's value must pass. See README, "Stand-ins".
package eu.inmite.android.lib.validations.form.iface;

public interface IValidator<T> {
    boolean validate(T value);
}

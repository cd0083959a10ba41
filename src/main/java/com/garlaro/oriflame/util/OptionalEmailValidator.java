/*
 * Form validator that accepts null or an empty string, and otherwise requires the whole value to
 * match Android's e-mail pattern.
 */
package com.garlaro.oriflame.util;

import android.util.Patterns;

import eu.inmite.android.lib.validations.form.iface.IValidator;

/**
 * An e-mail field that may stay empty; when filled it must hold a well-formed address.
 */
public class OptionalEmailValidator implements IValidator<String> {

    @Override
    public boolean validate(String value) {
        return value == null || value.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}

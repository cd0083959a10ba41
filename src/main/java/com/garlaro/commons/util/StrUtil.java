/*
 * Null-safe emptiness test: true for null or "", false for " ".
 */
package com.garlaro.commons.util;

public final class StrUtil {

    private StrUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}

/*
 * Null-or-empty test across common types, checked in a fixed order; any other non-null object
 * counts as not empty.
 */
package com.tortazo.utils;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtil {

    /**
     * null, an empty string/collection/map/array, or a file that does not exist.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Array.getLength handles primitive arrays as well as object arrays, e.g. new int[0] is
        // empty.
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        if (object instanceof File) {
            return !((File) object).exists();
        }
        // Any other type, such as a non-null Integer even when it is 0, is not empty.
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}

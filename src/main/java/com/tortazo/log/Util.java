/*
 * Replaces numbered {n} placeholders in a message with the text of the matching arguments.
 */
package com.tortazo.log;

public class Util {

    /**
     * Replaces each {n} in format with String.valueOf(args[n]).
     */
    public static String format(String format, Object[] args) {
        // A null format gives "null", and null args give the format back unchanged.
        if (format == null || args == null) {
            return String.valueOf(format);
        }
        for (int i = 0; i < args.length; i++) {
            // Indices are replaced in order, so "{0}-{1}" with 1 and 2 gives "1-2".
            format = format.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return format;
    }
}

package com.lanretor.userclient.utils;

/**
 * Emptiness checks for texts that may come as null or as the text "null".
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    public static boolean isEmptyNull(String str) {
        return isEmpty(str);
    }
}

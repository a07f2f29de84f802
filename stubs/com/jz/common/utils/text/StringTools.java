// Stand-in for the maker's common utilities.
package com.jz.common.utils.text;

public class StringTools {
    public static boolean isEmptyAndBlank(String value) {
        return value == null || value.isBlank();
    }
}

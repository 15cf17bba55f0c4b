/*
 * Joins list items into separator-delimited strings and masks the middle of phone numbers.
 */
package com.quamevo.utils;

import java.util.List;

public class StringUtil {
    /**
     * Null or empty lists give null, and items join by string concatenation, so ["a","b"] with ","
     * yields "a,b".
     */
    public static String listToString(List list,String flag) {
        if (list != null && ! list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Object item :list) {
                builder.append(item + flag);
            }
            // The trailing flag is trimmed, so no trailing separator is left.
            String str = builder.substring(0,builder.length() - flag.length());
            return str;
        }
        return null;
    }
    public static String listTo4String(List list,String flag) {
        if (list != null && ! list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for (Object item :list) {
                builder.append(item + flag);
                // Stops once i reaches 3, after the fourth item, and keeps the trailing separator:
                // five items with "," yield "a,b,c,d,".
                if (i ==3)
                    break;
                i++;
            }
            return builder.toString();
        }
        return null;
    }
    public static String phone2Name(String phoneNum) {
        String nameStr = "";
        // Input shorter than 11 characters gives an empty string. Otherwise the characters at
        // indexes 4 to 7 become four asterisks.
        if (phoneNum != null && phoneNum.length() >= 11) {
            String replaceStr = phoneNum.substring(4, 8);
            StringBuilder builder = new StringBuilder();
            for (char c : replaceStr.toCharArray())
                builder.append("*");
            nameStr = phoneNum.substring(0, 4) + builder.toString() + phoneNum.substring(8);
        }
        return nameStr;
    }
}

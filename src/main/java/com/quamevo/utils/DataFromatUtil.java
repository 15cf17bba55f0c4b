/*
 * Formats doubles as text with two decimal places, with special cases for zero and whole numbers.
 */
package com.quamevo.utils;

import java.text.DecimalFormat;

public class DataFromatUtil {
    public static String afterPoint2(double value) {
        String pointStr;
        // Zero returns "0" rather than "0.00"; 3.1 gives "3.10".
        if (value == 0)
            pointStr = "0";
        else {
            DecimalFormat df = new DecimalFormat("##0.00");
            pointStr = df.format(value);
        }
        return pointStr;
    }

    public static String afterPoint2CompatInt(double value) {
        String pointStr;
        // A whole value such as 5.0 prints as "5"; 5.257 goes to DecimalFormat and prints as
        // "5.26".
        if(value == (int)value)
            pointStr = String.valueOf((int)value);
        else {
            DecimalFormat df = new DecimalFormat("##0.00");
            pointStr = df.format(value);
        }
        return pointStr;
    }
}

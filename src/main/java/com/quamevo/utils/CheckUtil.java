package com.quamevo.utils;

import java.util.regex.Pattern;

/**
 * Input checks used before a request is sent. Null input fails every check.
 */
public class CheckUtil {
    // Mainland mobile numbers: 11 digits starting with 13 to 19.
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 6 to 16 characters with no white space.
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,16}$");
    // An absolute http or https address.
    private static final Pattern URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Accounts are mobile numbers.
     */
    public static boolean checkAccount(String account) {
        return isPhone(account);
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isUrl(String url) {
        return url != null && URL.matcher(url).matches();
    }
}

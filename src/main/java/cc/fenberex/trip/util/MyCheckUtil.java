package cc.fenberex.trip.util;

import com.quamevo.utils.CheckUtil;

/**
 * The older version's input checks, on the same rules as the newer CheckUtil.
 */
public class MyCheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return CheckUtil.isPhone(mobile);
    }

    /**
     * A password of 6 to 16 characters without white space.
     */
    public static boolean isPsw(String password) {
        return CheckUtil.checkPassword(password);
    }
}

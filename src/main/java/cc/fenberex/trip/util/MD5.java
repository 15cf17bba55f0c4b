package cc.fenberex.trip.util;

import com.quamevo.utils.MD5Util;

/**
 * The older version's name for the MD5 digest.
 */
public class MD5 {

    /**
     * 32 lower-case hex digits of the MD5 of the UTF-8 bytes.
     */
    public static String toMd5(String str) {
        return MD5Util.toMd5(str);
    }
}

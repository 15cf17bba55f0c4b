/*
 * Holds non-final static version strings that any code may reassign.
 */
package cc.fenberex.trip.utils;

public class Constant {
    public static String interfaceVersion = "370";
    public static String VersionCode = "450";
    public static String releaseVersionDate = "2017-1-4";
}

// Stand-in for the unserved ShareSDK (cn.sharesdk, com.mob), a sharing service: only the members this app calls, written from its callers.
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Start and stop of the SDK. There is nothing to set up, as no share platform is available.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }
}

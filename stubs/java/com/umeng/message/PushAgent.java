// Stand-in for the unserved Umeng push SDK (com.umeng.message), a push service: only the members this app calls, written from its callers.
package com.umeng.message;

import android.content.Context;

/**
 * There is no push service here, so nothing is registered and no message ever arrives.
 */
public class PushAgent {

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Marks an app start for push statistics; there is no service to tell.
     */
    public void onAppStart() {
    }
}

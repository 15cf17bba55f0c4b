// Stand-in for the unserved library ActiveAndroid (com.activeandroid): only the members this app calls, written from its callers, over SQLite.
package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

/**
 * An application that opens the database when it is created and closes it when it ends.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }
}

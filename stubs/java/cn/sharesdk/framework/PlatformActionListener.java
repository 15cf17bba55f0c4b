// Stand-in for the unserved ShareSDK (cn.sharesdk, com.mob), a sharing service: only the members this app calls, written from its callers.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}

// Stand-in for the unserved Baidu location SDK (com.baidu.location), a device service: only the members this app calls, written from its callers.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

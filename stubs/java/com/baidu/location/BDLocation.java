// Stand-in for the unserved Baidu location SDK (com.baidu.location), a device service: only the members this app calls, written from its callers.
package com.baidu.location;

/**
 * One location result. locType tells how it came about: TypeNetWorkLocation (161) for a fix,
 * TypeNetWorkException (63) when the position could not be worked out. The place fields are
 * left empty for a result without a fix.
 */
public class BDLocation {
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private String city;
    private String cityCode;
    private String addrStr;
    private Address address;
    private double latitude;
    private double longitude;

    public BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public Address getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

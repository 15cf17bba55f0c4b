// Stand-in for the unserved Baidu location SDK (com.baidu.location), a device service: only the members this app calls, written from its callers.
package com.baidu.location;

/**
 * The street address of a fix. Every part is null when it is not known.
 */
public class Address {
    public String city;
    public String street;
    public String streetNumber;
}

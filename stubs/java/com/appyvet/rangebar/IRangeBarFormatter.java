// Stand-in for the unserved library material-range-bar (com.appyvet.rangebar): only the members this app calls, written from its callers.
package com.appyvet.rangebar;

public interface IRangeBarFormatter {
    /**
     * Turns a pin value into the label shown on the pin.
     */
    String format(String value);
}

// Stand-in for the unserved library QuickSideBar (com.bigkoo.quicksidebar): only the members this app calls, written from its callers.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /**
     * letter is the touched letter, position its index in the bar, y the vertical centre of the
     * letter in the bar's coordinates.
     */
    void onLetterChanged(String letter, int position, float y);

    /**
     * true when a finger goes down on the bar, false when it is lifted.
     */
    void onLetterTouching(boolean touching);
}

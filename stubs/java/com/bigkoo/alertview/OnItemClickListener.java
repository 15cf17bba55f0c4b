// Stand-in for the unserved library Android-AlertView (com.bigkoo.alertview): only the members this app calls, written from its callers.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * o is the AlertView that was clicked. position is AlertView.CANCELPOSITION (-1) for the
     * cancel button, otherwise the index among the destructive buttons followed by the others.
     */
    void onItemClick(Object o, int position);
}

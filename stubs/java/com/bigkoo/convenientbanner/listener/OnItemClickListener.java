// Stand-in for the unserved library Android-ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls, written from its callers.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /**
     * position is the index of the tapped page in the list given to setPages.
     */
    void onItemClick(int position);
}

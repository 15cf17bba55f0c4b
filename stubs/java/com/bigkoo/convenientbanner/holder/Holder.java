// Stand-in for the unserved library Android-ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls, written from its callers.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Draws one banner page: createView makes the page's view, updateUI fills it with the page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}

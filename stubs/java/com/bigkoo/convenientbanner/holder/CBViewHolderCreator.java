// Stand-in for the unserved library Android-ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls, written from its callers.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}

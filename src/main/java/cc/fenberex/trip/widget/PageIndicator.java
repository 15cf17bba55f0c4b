/*
 * Declares a page indicator that is also a ViewPager page-change listener, bound to a pager,
 * optionally at a starting position, and refreshed on data changes.
 */
package cc.fenberex.trip.widget;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	public void setViewPager(android.support.v4.view.ViewPager view);

	public void setViewPager(android.support.v4.view.ViewPager view,
			int initialPosition);

	public void notifyDataSetChanged();

	public void setCurrentItem(int item);

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}

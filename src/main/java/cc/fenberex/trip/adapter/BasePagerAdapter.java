package cc.fenberex.trip.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of T; the subclasses build the pages.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

	protected Context ctx;
	protected List<T> list;

	public BasePagerAdapter(Context ctx, List<T> list) {
		this.ctx = ctx;
		this.list = list;
	}
}

/*
 * Rebuilds one TextView tab per adapter page inside a horizontal LinearLayout each time
 * notifyDataSetChanged runs. setCurrentItem keeps selectedTabIndex, the pager's current item, the
 * tabs' selected state and the underline in step. The indicator installs itself as the pager's
 * page-change listener and forwards every callback to an optional outer listener, so callers
 * register theirs here rather than on the pager. setViewPager has to come before
 * notifyDataSetChanged or setCurrentItem, because both use viewPager.
 */
package cc.fenberex.trip.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles (with the icon of
 * an IconPagerAdapter). Tapping a tab turns to its page; the tab of the current page is marked by
 * its colour and a line under it. The row scrolls when the tabs do not fit.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

	private final LinearLayout tabLayout;
	private final Paint indicatorPaint = new Paint();
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int selectedTabIndex;

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		indicatorPaint.setColor(getResources().getColor(R.color.colorPrimary));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a fixed width the tabs share it; otherwise they keep their own widths and scroll.
		setFillViewport(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Setting the same pager again does nothing, so the tabs are not rebuilt.
		if (viewPager == view) {
			return;
		}
		if (viewPager != null) {
			// Clears the old pager's listener so it no longer drives this indicator.
			viewPager.setOnPageChangeListener(null);
		}
		viewPager = view;
		// This replaces any listener already on the new pager.
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		// The pager is set first because setCurrentItem uses it.
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void notifyDataSetChanged() {
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			// Only an IconPagerAdapter supplies icons; 0 means no icon.
			int iconResId = adapter instanceof IconPagerAdapter ? ((IconPagerAdapter) adapter).getIconResId(i) : 0;
			// A null title becomes an empty tab text.
			addTab(i, title == null ? "" : title, iconResId);
		}
		// Keeps the selection within the new page count, e.g. 5 tabs shrinking to 3 moves index 4
		// to 2. With no pages it becomes -1.
		if (selectedTabIndex >= count) {
			selectedTabIndex = count - 1;
		}
		setCurrentItem(selectedTabIndex);
		requestLayout();
	}

	private void addTab(final int index, CharSequence text, int iconResId) {
		TextView tab = new TextView(getContext());
		tab.setText(text);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(15);
		float density = getResources().getDisplayMetrics().density;
		tab.setPadding((int) (12 * density), (int) (10 * density), (int) (12 * density), (int) (10 * density));
		// The first entry matches selected tabs and the empty state set matches the rest:
		// colorPrimary when selected, grey otherwise.
		tab.setTextColor(new ColorStateList(
				new int[][] { { android.R.attr.state_selected }, {} },
				new int[] { getResources().getColor(R.color.colorPrimary), 0xFF666666 }));
		if (iconResId != 0) {
			tab.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
		}
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the pager is moved here; the tabs follow through onPageSelected when the
				// page changes.
				viewPager.setCurrentItem(index);
			}
		});
		// Zero width plus weight 1: when fill-viewport gives the row an exact width, the tabs
		// split it equally; otherwise each is measured at its content width.
		tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
	}

	@Override
	public void setCurrentItem(int item) {
		selectedTabIndex = item;
		// Also turns the pager. When the call comes from onPageSelected, the pager is already on
		// that page.
		viewPager.setCurrentItem(item);
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View tab = tabLayout.getChildAt(i);
			tab.setSelected(i == item);
			if (i == item) {
				// Scrolls so the selected tab is centred, e.g. a 100 px tab at left 500 in a 300
				// px view scrolls to 500 - (300 - 100) / 2 = 400. HorizontalScrollView clamps the
				// target to its scroll range.
				smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
			}
		}
		// Redraws so that dispatchDraw moves the underline.
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// getChildAt returns null for an index out of range, such as -1 with no tabs, and then no
		// line is drawn.
		View tab = tabLayout.getChildAt(selectedTabIndex);
		if (tab != null) {
			float lineHeight = 2 * getResources().getDisplayMetrics().density;
			// A 2dp line from the tab's left edge to its right edge along the bottom of this view,
			// in content coordinates so it moves with the scrolled row.
			canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), indicatorPaint);
		}
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// Stores the outer listener that receives the forwarded pager callbacks.
		this.listener = listener;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// The tabs update before the outer listener hears about the new page.
		setCurrentItem(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}

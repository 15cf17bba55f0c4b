/*
 * The header content sits inside a LinearLayout added as the list's header row, with its layout
 * height held at 0 when hidden. A pull grows that height, and releasing it past the content's
 * natural height sets pullRefreshing and calls onRefresh. The footer works the same way through
 * its content's bottom margin, with PULL_LOAD_MORE_DELTA as the threshold. onTouchEvent turns
 * finger travel into these changes. On release it starts one shared Scroller, which computeScroll
 * steps to slide the header or footer back. Callers end a refresh or a load with stopRefresh or
 * stopLoadMore.
 */
package cc.fenberex.trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import cc.fenberex.trip.R;

/**
 * A ListView with a pull-down header that asks for a refresh and a footer that asks for the next
 * page (pulled up, or tapped). The header is always the first row, so item positions run one
 * ahead of the data.
 */
public class XListView extends ListView {

	/**
	 * Milliseconds for the slide-back of the header or the footer.
	 */
	private static final int SCROLL_DURATION = 400;
	/** How far the footer has to be pulled up before releasing loads more. */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/** The pull moves the header or footer by this fraction of the finger's travel. */
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * Display states for the header and footer: NORMAL shows the plain hint, READY the release
	 * hint, and LOADING the progress bar.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;

	/**
	 * -1 means no touch is being tracked. It is reset when a gesture ends and read again on the
	 * next event.
	 */
	private float lastY = -1;
	private Scroller scroller;
	/**
	 * True while the Scroller animates the header height, false while it animates the footer
	 * margin. One Scroller serves both, so a new slide-back replaces any running one.
	 */
	private boolean scrollingBackHeader;
	private IXListViewListener listViewListener;

	private View headerContainer;
	private View headerContent;
	private ProgressBar headerProgress;
	private TextView headerHint;
	private TextView headerTime;
	/**
	 * Natural height of the header content, refreshed on every global layout. It is the pull
	 * threshold and the height kept during a refresh.
	 */
	private int headerHeight;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing = false;

	private View footerContent;
	private ProgressBar footerProgress;
	private TextView footerHint;
	private LinearLayout footerView;
	private boolean enablePullLoad;
	private boolean pullLoading;
	/**
	 * Set once the footer row is added, so later setAdapter calls do not add it again.
	 */
	private boolean footerAdded;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		LayoutInflater inflater = LayoutInflater.from(context);

		LinearLayout headerView = new LinearLayout(context);
		headerContainer = inflater.inflate(R.layout.xlistview_header, headerView, false);
		// Height 0 hides the header at first. Pulling changes this layout height rather than
		// scrolling the list.
		headerView.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		headerContent = headerContainer.findViewById(R.id.xlistview_header_content);
		headerProgress = (ProgressBar) headerContainer.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) headerContainer.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) headerContainer.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerView);
		// The listener stays registered, so headerHeight follows the content each time it is laid
		// out. Before the first layout it is 0.
		headerContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				headerHeight = headerContent.getHeight();
			}
		});

		footerView = new LinearLayout(context);
		View footer = inflater.inflate(R.layout.xlistview_footer, footerView, false);
		footerView.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		// Load-more starts off: the footer content is gone and not clickable until
		// setPullLoadEnable(true).
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, as the last row, before the first adapter is set.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE rather than GONE keeps the content's laid-out height, so headerHeight keeps
		// its value.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (!enable) {
			footerContent.setVisibility(View.GONE);
			footerContent.setOnClickListener(null);
		} else {
			// Enabling clears pullLoading and resets the footer to its normal hint.
			pullLoading = false;
			footerContent.setVisibility(View.VISIBLE);
			setFooterState(STATE_NORMAL);
			footerContent.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	public void stopRefresh() {
		// Acts only during a refresh, so an extra call does nothing.
		if (pullRefreshing) {
			pullRefreshing = false;
			setHeaderState(STATE_NORMAL);
			// With pullRefreshing now false, the header slides back to 0.
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			// The footer keeps its place; only its state returns to the normal hint.
			setFooterState(STATE_NORMAL);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	private void setHeaderState(int state) {
		headerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		if (state == STATE_READY) {
			headerHint.setText(R.string.xlistview_header_hint_ready);
		} else if (state == STATE_LOADING) {
			headerHint.setText(R.string.xlistview_header_hint_loading);
		} else {
			headerHint.setText(R.string.xlistview_header_hint_normal);
		}
	}

	private void setFooterState(int state) {
		footerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		footerHint.setVisibility(state == STATE_LOADING ? View.GONE : View.VISIBLE);
		// The footer has only two hint texts, because LOADING hides the hint.
		footerHint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready
				: R.string.xlistview_footer_hint_normal);
	}

	private int getHeaderVisibleHeight() {
		// Reads the layout height rather than the measured one, so a value just set is read back
		// before the next layout pass.
		return headerContainer.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
		// Clamped at 0, so pulling up past hidden leaves the header at 0 rather than a negative
		// height.
		lp.height = Math.max(height, 0);
		headerContainer.setLayoutParams(lp);
	}

	private int getFooterBottomMargin() {
		return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
		// Clamped at 0 in the same way as the header height.
		lp.bottomMargin = Math.max(margin, 0);
		footerContent.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (enablePullRefresh && !pullRefreshing) {
			// READY once the header is taller than the content's natural height, e.g. 61 against a
			// headerHeight of 60. During a refresh the LOADING state is left alone.
			setHeaderState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
		}
		// Keeps the list on its top row while the header grows.
		setSelection(0);
	}

	/** Slides the header back: fully shown while refreshing, hidden otherwise. */
	private void resetHeaderHeight() {
		int height = getHeaderVisibleHeight();
		// Nothing to animate when the header is hidden, or when refreshing at or below the natural
		// height, which is then kept as it is. E.g. refreshing at height 90 with headerHeight 60
		// slides from 90 to 60; not refreshing, 90 slides to 0.
		if (height == 0 || (pullRefreshing && height <= headerHeight)) {
			return;
		}
		int finalHeight = pullRefreshing ? headerHeight : 0;
		scrollingBackHeader = true;
		// startScroll runs y from height to finalHeight over SCROLL_DURATION, and computeScroll
		// applies each step.
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		int height = getFooterBottomMargin() + (int) delta;
		if (enablePullLoad && !pullLoading) {
			// READY once the margin passes PULL_LOAD_MORE_DELTA pixels, the same test the release
			// makes.
			setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
		}
		setFooterBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = getFooterBottomMargin();
		if (bottomMargin > 0) {
			scrollingBackHeader = false;
			// Slides the margin from its current value down to 0.
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

	private void startLoadMore() {
		// A tap or pull during a load is ignored until stopLoadMore clears the flag.
		if (pullLoading) {
			return;
		}
		pullLoading = true;
		setFooterState(STATE_LOADING);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// An event that arrives with no tracked position, such as when ACTION_DOWN was not seen
		// here, starts tracking from this event.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive deltaY means the finger moved down since the last event.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header changes only when the list is at its top and the header is already open
			// or the finger moves down. Once open, it also shrinks as the finger moves up.
			if (enablePullRefresh && getFirstVisiblePosition() == 0
					&& (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				// The pull is reduced, e.g. 90 px of finger travel changes the header by 90 / 1.8
				// = 50 px.
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			} else if (enablePullLoad && getLastVisiblePosition() == getCount() - 1
					&& (getFooterBottomMargin() > 0 || deltaY < 0)) {
				// With the last row showing and the finger moving up, the footer margin grows by
				// the same reduced amount. getCount includes the header and footer rows.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			// Up, cancel and every other action end the gesture.
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A release with the header above its natural height starts one refresh. While
				// pullRefreshing is set, further releases do not call onRefresh again.
				if (enablePullRefresh && !pullRefreshing && getHeaderVisibleHeight() > headerHeight) {
					pullRefreshing = true;
					setHeaderState(STATE_LOADING);
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				}
				// Then the header slides to its natural height if refreshing, or to 0 if not.
				resetHeaderHeight();
			}
			if (getLastVisiblePosition() == getCount() - 1) {
				// A release with more than PULL_LOAD_MORE_DELTA pixels of margin starts a load.
				if (enablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// The list still receives every event, so it keeps scrolling normally during a pull.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// True while the Scroller is running. Each frame applies the current y to the header
		// height or the footer margin and asks for another frame.
		if (scroller.computeScrollOffset()) {
			if (scrollingBackHeader) {
				setHeaderVisibleHeight(scroller.getCurrY());
			} else {
				setFooterBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * Told when the list is pulled down far enough to refresh, or up (or its footer tapped) to load
	 * the next page.
	 */
	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}

package cc.fenberex.trip.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the hotel keyword screens use for a list that shows all its rows; it measures as
 * MyScrollListView does.
 */
public class MyListView extends MyScrollListView {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

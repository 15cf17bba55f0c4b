/*
 * Draws a pill-shaped track the full size of the view, coloured colorPrimary when on and light
 * grey when off, with a white knob at the right or left end. Each ACTION_UP goes through
 * performClick, which flips isOpen, redraws, calls the listener's open or close for the new state,
 * and then runs the normal click handling.
 */
package cc.fenberex.trip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cc.fenberex.trip.R;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap flips it and tells the
 * SlideListener; setState changes it without telling.
 */
public class SlideSwitch extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	private boolean isOpen;
	private SlideListener listener;

	public SlideSwitch(Context context) {
		super(context);
	}

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setSlideListener(SlideListener listener) {
		this.listener = listener;
	}

	public void setState(boolean isOpen) {
		this.isOpen = isOpen;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Asks for 50dp by 28dp, e.g. 100 by 56 px at density 2, unless the parent fixes or caps
		// the size.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (28 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Half the height, so the track ends are semicircles and the knob's centre sits on the
		// vertical mid-line.
		float radius = height / 2f;
		track.set(0, 0, width, height);
		paint.setColor(isOpen ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#D5D5D5"));
		canvas.drawRoundRect(track, radius, radius, paint);
		// The knob is inset by a fourteenth of the height, e.g. 4 px on a 56 px view, so a band of
		// track shows around it.
		float inset = height / 14f;
		paint.setColor(Color.WHITE);
		float centerX = isOpen ? width - radius : radius;
		canvas.drawCircle(centerX, radius, radius - inset, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		// Every event is consumed so that the ACTION_UP following an ACTION_DOWN reaches this
		// view. A drag therefore also flips the switch on release.
		return true;
	}

	@Override
	public boolean performClick() {
		// isOpen already holds the new state when the listener is called.
		setState(!isOpen);
		if (listener != null) {
			if (isOpen) {
				listener.open();
			} else {
				listener.close();
			}
		}
		return super.performClick();
	}

	public interface SlideListener {
		void open();

		void close();
	}
}

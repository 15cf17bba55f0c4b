// Stand-in for the unserved library material-range-bar (com.appyvet.rangebar): only the members this app calls, written from its callers.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of ticks from tickStart to tickEnd, tickInterval apart, with a left and a right thumb that
 * snap to ticks and cannot pass each other. Each thumb shows its value, through the formatter when
 * one is set, and every change of a thumb's tick is reported to the listener. The layout may give
 * the float attributes tickStart, tickEnd and tickInterval (defaults 0, 5, 1); the thumbs start
 * on the first and the last tick.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private static final int COLOR_BAR = 0xffdddddd;
    private static final int COLOR_ACTIVE = 0xff2196f3;
    private static final int COLOR_TEXT = 0xff333333;

    private float tickStart = 0;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex;
    private IRangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;
    private boolean draggingLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Read by name, so the attributes work from any namespace prefix the layout uses.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("tickStart".equals(name)) {
                    tickStart = attrs.getAttributeFloatValue(i, tickStart);
                } else if ("tickEnd".equals(name)) {
                    tickEnd = attrs.getAttributeFloatValue(i, tickEnd);
                } else if ("tickInterval".equals(name)) {
                    tickInterval = attrs.getAttributeFloatValue(i, tickInterval);
                }
            }
        }
        leftIndex = 0;
        rightIndex = getTickCount() - 1;
        paint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    /**
     * The tick's value as text: "750" for a whole number, "7.5" otherwise.
     */
    private String getPinValue(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private String getPinLabel(int index) {
        String value = getPinValue(index);
        return formatter == null ? value : formatter.format(value);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float barLeft() {
        return getPaddingLeft() + dp(32);
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - dp(32);
    }

    private float barY() {
        return getHeight() - getPaddingBottom() - dp(16);
    }

    private float tickX(int index) {
        int count = getTickCount();
        return count <= 1 ? barLeft() : barLeft() + (barRight() - barLeft()) * index / (count - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(240), widthMeasureSpec),
                resolveSize((int) dp(64) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = barY();
        paint.setStrokeWidth(dp(3));
        paint.setColor(COLOR_BAR);
        canvas.drawLine(barLeft(), y, barRight(), y, paint);
        paint.setColor(COLOR_ACTIVE);
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        float radius = dp(10);
        for (int index : new int[]{leftIndex, rightIndex}) {
            float x = tickX(index);
            canvas.drawCircle(x, y, radius, paint);
            canvas.drawText(getPinLabel(index), x, y - radius - dp(8), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getTickCount();
        float width = barRight() - barLeft();
        int index = count <= 1 || width <= 0 ? 0
                : Math.round((event.getX() - barLeft()) / width * (count - 1));
        index = Math.max(0, Math.min(count - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // The nearer thumb is taken; on a tie, the side the touch lies on decides.
                float toLeft = Math.abs(event.getX() - tickX(leftIndex));
                float toRight = Math.abs(event.getX() - tickX(rightIndex));
                draggingLeft = toLeft < toRight || (toLeft == toRight && event.getX() < tickX(leftIndex));
                moveThumb(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(int index) {
        int newLeft = leftIndex;
        int newRight = rightIndex;
        if (draggingLeft) {
            newLeft = Math.min(index, rightIndex);
        } else {
            newRight = Math.max(index, leftIndex);
        }
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft;
            rightIndex = newRight;
            invalidate();
            if (listener != null) {
                listener.onRangeChangeListener(this, leftIndex, rightIndex, getPinValue(leftIndex), getPinValue(rightIndex));
            }
        }
    }
}

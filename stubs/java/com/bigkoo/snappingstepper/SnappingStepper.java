// Stand-in for the unserved library SnappingStepper (com.bigkoo.snappingstepper): only the members this app calls, written from its callers.
package com.bigkoo.snappingstepper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

/**
 * A minus button, the value and a plus button. A tap moves the value by step within min and max
 * and reports the new value to the listener; setValue changes the value without reporting it.
 * The layout may give the integer attributes min, max, value and step (defaults 0, 100, 0, 1).
 */
public class SnappingStepper extends LinearLayout {

    protected final ImageView ivStepperMinus;
    protected final ImageView ivStepperPlus;
    protected final TextView tvStepperContent;
    protected boolean mTouchAble = true;
    private int minValue = 0;
    private int maxValue = 100;
    private int step = 1;
    private int value;
    private SnappingStepperValueChangeListener listener;

    public SnappingStepper(Context context) {
        this(context, null);
    }

    public SnappingStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int initValue = 0;
        if (attrs != null) {
            // Read by name, so the attributes work from any namespace prefix the layout uses.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("min".equals(name)) {
                    minValue = attrs.getAttributeIntValue(i, minValue);
                } else if ("max".equals(name)) {
                    maxValue = attrs.getAttributeIntValue(i, maxValue);
                } else if ("value".equals(name)) {
                    initValue = attrs.getAttributeIntValue(i, initValue);
                } else if ("step".equals(name)) {
                    step = attrs.getAttributeIntValue(i, step);
                }
            }
        }
        int buttonSize = dp(28);
        ivStepperMinus = new ImageView(context);
        ivStepperMinus.setImageDrawable(new SignDrawable(false));
        ivStepperMinus.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(ivStepperMinus, new LayoutParams(buttonSize, buttonSize));
        tvStepperContent = new TextView(context);
        tvStepperContent.setGravity(Gravity.CENTER);
        tvStepperContent.setTextSize(15);
        tvStepperContent.setTextColor(0xff333333);
        tvStepperContent.setMinWidth(dp(36));
        addView(tvStepperContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ivStepperPlus = new ImageView(context);
        ivStepperPlus.setImageDrawable(new SignDrawable(true));
        ivStepperPlus.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(ivStepperPlus, new LayoutParams(buttonSize, buttonSize));

        // This stub changes the value only by taps on minus and plus; the library's stepper also
        // moves the value while the middle text is held and slid sideways.
        ivStepperMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stepBy(-step);
            }
        });
        ivStepperPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stepBy(step);
            }
        });
        setValue(initValue);
    }

    private void stepBy(int delta) {
        if (!mTouchAble) {
            return;
        }
        int newValue = Math.max(minValue, Math.min(maxValue, value + delta));
        if (newValue == value) {
            return;
        }
        setValue(newValue);
        onUserChange();
        if (listener != null) {
            listener.onValueChange(this, value);
        }
    }

    /**
     * Called after a tap changed the value, before the listener hears of it.
     */
    protected void onUserChange() {
    }

    public void setValue(int value) {
        this.value = value;
        tvStepperContent.setText(String.valueOf(value));
    }

    public void setOnValueChangeListener(SnappingStepperValueChangeListener listener) {
        this.listener = listener;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The default button face: a minus, or a plus when plus is true.
     */
    private static class SignDrawable extends Drawable {
        private final boolean plus;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignDrawable(boolean plus) {
            this.plus = plus;
            paint.setColor(0xff666666);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2;
            float cy = getBounds().top + h / 2;
            float half = Math.min(w, h) / 4;
            paint.setStrokeWidth(Math.max(2, half / 4));
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            if (plus) {
                canvas.drawLine(cx, cy - half, cx, cy + half, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

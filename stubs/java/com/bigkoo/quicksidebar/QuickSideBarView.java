// Stand-in for the unserved library QuickSideBar (com.bigkoo.quicksidebar): only the members this app calls, written from its callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical bar of letters (A to Z until setLetters is called). Touching or sliding over it
 * reports the letter under the finger to the listener.
 */
public class QuickSideBarView extends View {

    private static final int COLOR_TEXT = 0xff666666;
    private static final int COLOR_CHOOSE = 0xff2196f3;

    private final List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnQuickSideBarTouchListener listener;
    private int choose = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Colours, text size and item height are fixed values in this stub, and the constructor
        // hands attrs only to View. The QuickSideBar library can take these values from layout
        // attributes, which are ignored here.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        choose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (letters.size() * 20 * density), heightMeasureSpec));
    }

    /**
     * Each letter gets an equal share of the height, at most 20dp, and the letters are centred
     * vertically.
     */
    private float itemHeight() {
        if (letters.isEmpty()) {
            return 0;
        }
        return Math.min((float) getHeight() / letters.size(), 20 * getResources().getDisplayMetrics().density);
    }

    private float top() {
        return (getHeight() - itemHeight() * letters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float top = top();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? COLOR_CHOOSE : COLOR_TEXT);
            paint.setFakeBoldText(i == choose);
            float baseline = top + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                // falls through: the touched letter is reported at once
            case MotionEvent.ACTION_MOVE:
                if (itemHeight > 0) {
                    int index = (int) Math.floor((event.getY() - top()) / itemHeight);
                    if (index >= 0 && index < letters.size() && index != choose) {
                        choose = index;
                        invalidate();
                        if (listener != null) {
                            listener.onLetterChanged(letters.get(index), index, top() + itemHeight * index + itemHeight / 2);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

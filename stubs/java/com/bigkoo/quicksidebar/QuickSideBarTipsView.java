// Stand-in for the unserved library QuickSideBar (com.bigkoo.quicksidebar): only the members this app calls, written from its callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the letter being touched on a QuickSideBarView in a large rounded box, centred
 * horizontally and at the height the bar reports.
 */
public class QuickSideBarTipsView extends View {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float centerY = -1;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(0xcc2196f3);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * position is the letter's index in the bar; y is its centre in the bar's coordinates.
     */
    public void setText(String text, int position, float y) {
        this.text = text;
        this.centerY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.length() == 0) {
            return;
        }
        float size = 56 * getResources().getDisplayMetrics().density;
        float half = size / 2;
        float cy = Math.max(half, Math.min(getHeight() - half, centerY < 0 ? getHeight() / 2f : centerY));
        float cx = getWidth() / 2f;
        canvas.drawRoundRect(new RectF(cx - half, cy - half, cx + half, cy + half), half / 3, half / 3, boxPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}

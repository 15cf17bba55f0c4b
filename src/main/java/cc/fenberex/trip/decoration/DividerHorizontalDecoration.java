/*
 * Reserves a gap below each list item except the last and paints that gap in a light grey, the gap
 * being one pixel or a given height in dp converted to pixels.
 */
package cc.fenberex.trip.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A horizontal divider below every item of a vertical list except the last one.
 */
public class DividerHorizontalDecoration extends RecyclerView.ItemDecoration {
    private static final int COLOR = 0xFFE5E5E5;
    private final Paint paint = new Paint();
    // 0 stands for a one-pixel line.
    private final int heightDp;

    /**
     * A one-pixel line.
     */
    public DividerHorizontalDecoration() {
        this(0);
    }

    /**
     * A gap of heightDp density-independent pixels, filled with the divider colour.
     */
    public DividerHorizontalDecoration(int heightDp) {
        this.heightDp = heightDp;
        paint.setColor(COLOR);
    }

    /**
     * Scales dp by screen density and rounds: 8 dp at density 2.75 gives 22 px, 1 dp at 1.5 gives
     * 2 px.
     */
    private int getHeight(View parent) {
        if (heightDp == 0)
            return 1;
        return Math.round(heightDp * parent.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items positions 0 to 3 get the gap and 4 does not; a view without an adapter
        // position gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, getHeight(parent));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = getHeight(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip as getItemOffsets, so a bar is drawn only where space was reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1)
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translation keeps the bar under the child while it is
            // laid out or animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}

// Stand-in for the unserved library Android-SVProgressHUD (com.bigkoo.svprogresshud): only the members this app calls, written from its callers.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinning progress box, with an optional status line, laid over the activity's content. While
 * it shows, it takes every touch, so the screen below cannot be used.
 */
public class SVProgressHUD {

    private final Context context;
    private final FrameLayout overlay;
    private final TextView tvStatus;

    public SVProgressHUD(Context context) {
        this.context = context;
        overlay = new FrameLayout(context);
        overlay.setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(100));
        box.setMinimumHeight(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(dp(8));
        box.setBackground(background);

        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
        tvStatus = new TextView(context);
        tvStatus.setTextColor(Color.WHITE);
        tvStatus.setTextSize(14);
        tvStatus.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.topMargin = dp(8);
        box.addView(tvStatus, statusParams);

        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        tvStatus.setVisibility(View.GONE);
        attach();
    }

    public void showWithStatus(String string) {
        tvStatus.setText(string);
        tvStatus.setVisibility(View.VISIBLE);
        attach();
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /**
     * The overlay is removed at once, with no fade; the library's HUD plays an out animation
     * before it leaves the screen.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void attach() {
        if (!isShowing()) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

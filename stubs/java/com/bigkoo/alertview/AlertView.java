// Stand-in for the unserved library Android-AlertView (com.bigkoo.alertview): only the members this app calls, written from its callers.
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog (Style.Alert) or a bottom action sheet (Style.ActionSheet) laid over the activity's
 * content. Buttons report their position to the listener: -1 for cancel, then 0.. for the
 * destructive buttons followed by the other buttons. Every click closes the view.
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private static final int COLOR_TEXT = 0xff333333;
    private static final int COLOR_BUTTON = 0xff007aff;
    private static final int COLOR_DESTRUCTIVE = 0xffff3b30;
    private static final int COLOR_DIVIDER = 0xffdddddd;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private final FrameLayout overlay;
    private boolean cancelable;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

        List<String> buttons = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (destructive != null) {
            for (String s : destructive) {
                buttons.add(s);
                colors.add(COLOR_DESTRUCTIVE);
            }
        }
        if (others != null) {
            for (String s : others) {
                buttons.add(s);
                colors.add(COLOR_BUTTON);
            }
        }

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x80000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(roundRect());
        content.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 17, COLOR_TEXT);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(dp(16), dp(16), dp(16), TextUtils.isEmpty(msg) ? dp(16) : dp(4));
            card.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = text(msg, 14, COLOR_TEXT);
            tvMsg.setPadding(dp(16), TextUtils.isEmpty(title) ? dp(16) : dp(4), dp(16), dp(16));
            card.addView(tvMsg);
        }

        FrameLayout.LayoutParams contentParams;
        if (style == Style.ActionSheet) {
            for (int i = 0; i < buttons.size(); i++) {
                card.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                card.addView(button(buttons.get(i), colors.get(i), i));
            }
            if (cancel != null) {
                LinearLayout cancelCard = new LinearLayout(context);
                cancelCard.setBackground(roundRect());
                TextView tvCancel = button(cancel, COLOR_BUTTON, CANCELPOSITION);
                tvCancel.setTypeface(Typeface.DEFAULT_BOLD);
                cancelCard.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cancelParams.topMargin = dp(8);
                content.addView(cancelCard, cancelParams);
            }
            contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            contentParams.setMargins(dp(10), 0, dp(10), dp(10));
        } else {
            List<TextView> row = new ArrayList<>();
            if (cancel != null) {
                TextView tvCancel = button(cancel, COLOR_BUTTON, CANCELPOSITION);
                tvCancel.setTypeface(Typeface.DEFAULT_BOLD);
                row.add(tvCancel);
            }
            for (int i = 0; i < buttons.size(); i++) {
                row.add(button(buttons.get(i), colors.get(i), i));
            }
            if (row.size() == 2) {
                // Two buttons share one row, cancel on the left.
                card.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.addView(row.get(0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                line.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                line.addView(row.get(1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                card.addView(line);
            } else {
                for (TextView tv : row) {
                    card.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    card.addView(tv);
                }
            }
            contentParams = new FrameLayout.LayoutParams(dp(270), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        overlay.addView(content, contentParams);
    }

    public AlertView setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        return this;
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private TextView button(String label, int color, final int position) {
        TextView tv = text(label, 16, color);
        tv.setPadding(dp(8), dp(12), dp(8), dp(12));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        return tv;
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View divider() {
        View v = new View(context);
        v.setBackgroundColor(COLOR_DIVIDER);
        return v;
    }

    private GradientDrawable roundRect() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        d.setCornerRadius(dp(10));
        return d;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Builds a plain Dialog whose content is a vertical, centred LinearLayout holding a ProgressBar
 * above the loading string.
 */
package cc.fenberex.trip.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.fenberex.trip.R;

/**
 * Dialogs shared by the older screens.
 */
public class DialogUtil {

    /** A small window with a spinner and the loading text. */
    public static Dialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16dp converted to pixels, e.g. 32 px at density 2.0, used as padding on all four sides.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        layout.addView(text);
        // The dialog is returned without being shown, so the caller must call show() and later
        // dismiss it.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }
}

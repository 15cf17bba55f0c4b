package cc.fenberex.trip.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast from any context, a service included.
 */
public class ToastHelper {

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}

package cc.fenberex.trip.hotel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.db.SystemConfigDBManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

/** Finders and seed facts for the hotel tests. */
final class Hotels {
    private Hotels() {
    }

    /** Lets the app download its config (the API address) before a test calls the server. */
    static void ready() {
        Host.run(1000);
        for (int i = 0; i < 60 && SystemConfigDBManager.getInstance(RuntimeEnvironment.getApplication()).getValueFromKey("apiUrl") == null; i++) {
            Host.run(250);
        }
    }

    static Intent intent(Class<?> screen) {
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
    }

    /** Noon of the day that many days from today. */
    static Date day(int fromToday) {
        return Date.from(LocalDate.now().plusDays(fromToday).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** A room's seed price for the night of the day that many days from today (hotels raise Friday and Saturday). */
    static int night(int price, int weekendRaise, int fromToday) {
        DayOfWeek weekday = LocalDate.now().plusDays(fromToday).getDayOfWeek();
        return price + (weekday == DayOfWeek.FRIDAY || weekday == DayOfWeek.SATURDAY ? weekendRaise : 0);
    }

    static String screen(Activity activity) {
        return Host.text(activity.getWindow().getDecorView());
    }

    static String screen(Dialog dialog) {
        return Host.text(dialog.getWindow().getDecorView());
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The first shown view under root whose text is the given one. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text + " in:\n" + Host.text(root), found);
        return found;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown view of the type under root, in layout order. */
    static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        if (view.isShown() && type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** Lays the list out and taps the row, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** The intent of the screen the app asked to start next (not started), or null. */
    static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}

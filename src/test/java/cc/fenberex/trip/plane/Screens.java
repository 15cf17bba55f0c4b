package cc.fenberex.trip.plane;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.fenberex.trip.Host;

import org.robolectric.RuntimeEnvironment;

/** Small finders for the plane and train tests: views by text, list rows, the screen the app opened. */
public final class Screens {
    private Screens() {
    }

    /** The first shown view under root whose text is the given one. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Taps the shown text as a finger does: the click goes to the nearest clickable view around it,
     * a view laid over it in the same frame included.
     */
    public static void tap(View root, String text) {
        View view = text(root, text);
        while (!view.isClickable() && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent instanceof FrameLayout) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i).isClickable()) {
                        parent.getChildAt(i).performClick();
                        return;
                    }
                }
            }
            view = parent;
        }
        view.performClick();
    }

    /** The first shown box under root with the given hint. */
    public static TextView box(View root, String hint) {
        TextView found = find(root, "hint:" + hint);
        assertNotNull("no box for " + hint, found);
        return found;
    }

    /** The first shown view under root whose text contains the given part, or null. */
    public static TextView containing(View view, String part) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.equals("hint:" + ((TextView) view).getHint()))) {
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

    /** The first shown list under root (the screen's own list, not one of a header). */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of all rows of a list, laid out tall enough to hold them. */
    public static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return Host.text(list);
    }

    /** Taps a row of a list the way a finger does: lays the list out, then clicks the row's view. */
    public static void tapRow(RecyclerView list, int position) {
        rows(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** The intent of the screen the app asked to start next (not started), or null. */
    public static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void answer(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Host.run(300);
    }

    public static String screen(Activity activity) {
        return Host.text(activity.getWindow().getDecorView());
    }
}

/*
 * Resolves color and drawable resources through the context of the given view, using the support
 * library's ContextCompat so that the generated bindings work on every supported API level.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * The resource helpers that the generated bindings call.
 */
public class DynamicUtil {
    public static int getColorFromResource(View root, int resourceId) {
        return ContextCompat.getColor(root.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View root, int resourceId) {
        return ContextCompat.getDrawable(root.getContext(), resourceId);
    }
}

/*
 * Checks each layout in R.layout whose XML source under src/main/res/layout contains the data
 * binding tag text. Each such layout must inflate through DataBindingUtil into a binding class
 * named after the layout, and exactly 220 layouts must qualify. Failures are gathered across all
 * layouts and reported together in one assertion message.
 */
package cc.fenberex.trip.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cc.fenberex.trip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /** Every layout that DataBinderMapper names inflates through DataBindingUtil into its own binding class. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // A context themed with AppTheme, so theme attributes used in the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The path is relative to the working directory; layouts with no source file there, or
            // without the tag text, are skipped.
            File file = new File("src/main/res/layout/" + name + ".xml");
            if (!file.exists() || !new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("android:tag=\"layout/")) {
                continue;
            }
            bound++;
            try {
                // The FrameLayout gives the inflation its layout parameters, and false keeps the
                // view unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
                StringBuilder expected = new StringBuilder();
                // The binding name is the layout name in camel case plus Binding:
                // activity_hotellist gives ActivityHotellist, then ActivityHotellistBinding.
                for (String part : name.split("_")) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                if (binding == null || !binding.getClass().getSimpleName().equals(expected + "Binding")) {
                    failures.add(name + " -> " + binding);
                }
            } catch (RuntimeException e) {
                // A runtime failure is recorded for its layout, so the loop still checks the rest.
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The fixed count catches a filter that matched nothing, such as under a wrong working
        // directory, which would otherwise pass with no failures.
        assertEquals(220, bound);
    }
}

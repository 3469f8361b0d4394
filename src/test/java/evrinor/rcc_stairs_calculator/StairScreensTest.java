/*
 * Drives both stair calculators as a user would: each screen is started from its manifest launcher
 * entry, the 14 input fields are filled in screen order, Calculate is tapped, and the toast and
 * result lines are read back. Each screen test first sends inputs with one blank field and then
 * with a lone ".", expecting a toast each time and no result, and then a valid set whose results
 * are compared as exact formatted strings. AdsTest starts its screens through launch too.
 */
package evrinor.rcc_stairs_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

/** Each calculator screen, started from its launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class StairScreensTest {

    /**
     * The order here is the order of the values given to calculate, so a new field must be
     * inserted at the matching position in every call.
     */
    private static final int[] FIELDS = {R.id.total_rise, R.id.total_run, R.id.tread_width,
            R.id.step_rise, R.id.step_run, R.id.cement, R.id.sand, R.id.aggregate, R.id.bag,
            R.id.lbar, R.id.sbar, R.id.nos, R.id.lbar_dia, R.id.sbar_dia};

    /** Starts a screen the way the launcher does: through its MAIN/LAUNCHER entry in the manifest. */
    static <T extends AppCompatActivity> T launch(Class<T> screen) {
        // Limited to this app's package, so only its own launcher entries are matched.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // Fails the test with the AssertionError below if the manifest drops the screen's
            // MAIN/LAUNCHER entry.
            if (entry.activityInfo.name.equals(screen.getName())) {
                main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                // setup() takes the activity through create, start and resume, so its views and
                // action bar exist before the test reads them.
                return Robolectric.buildActivity(screen, main).setup().get();
            }
        }
        throw new AssertionError("no launcher entry for " + screen.getName());
    }

    /** Types the values into the 14 fields in screen order and taps Calculate. */
    private static void calculate(Activity screen, String... values) {
        // Fewer than 14 values throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
        }
        screen.findViewById(R.id.btn).performClick();
    }

    private static String shown(Activity screen, int id) {
        // Trimmed so that leading or trailing spaces in the shown text do not break the exact
        // comparisons.
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void feetScreenShowsTheStairFromFeetAndInches() {
        Simple_Rcc_Stair screen = launch(Simple_Rcc_Stair.class);
        assertEquals("RCC Stair (feet and inches)", screen.getSupportActionBar().getTitle());

        calculate(screen, "10", "19", "4", "6", "6", "1", "2", "4", "50", "6", "6", "1", "12", "");
        assertEquals("Please enter some details", ShadowToast.getTextOfLatestToast());
        calculate(screen, "10", "19", "4", "6", "6", "1", "2", "4", "50", "6", "6", "1", "12", ".");
        // A count of two shows the "." input raised its own toast rather than the first one being
        // read again.
        assertEquals(2, ShadowToast.shownToastCount());
        // Neither rejected attempt may write a result line.
        assertEquals("", shown(screen, R.id.step_riser_h));

        EditText field = screen.findViewById(R.id.total_rise);
        shadowOf(screen).setCurrentFocus(field); // Robolectric's getCurrentFocus() reads this
        InputMethodManager keyboard =
                (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the next assertion proves that Calculate hides it.
        keyboard.showSoftInput(field, 0);
        ShadowInputMethodManager shadowKeyboard = shadowOf(keyboard);
        assertTrue(shadowKeyboard.isSoftInputVisible());

        calculate(screen, "10", "19", "4", "6", "6", "1", "2", "4", "50", "6", "6", "1", "12", "10");
        assertFalse(shadowKeyboard.isSoftInputVisible());
        assertEquals("Riser height (h) : 6 inch", shown(screen, R.id.step_riser_h));
        assertEquals("Tread depth (d) : 12 inch", shown(screen, R.id.step_run_l));
        // 10 ft is 120 inches; at a 6 inch riser that gives 120 / 6 = 20 risers.
        assertEquals("Number of risers : 20", shown(screen, R.id.no_risers));
        assertEquals("Stringer Length (s) : 21.193 ft", shown(screen, R.id.stringer_length));
        // atan(10 / 19), total rise over total run, is 27.759 degrees.
        assertEquals("Stair angle : 27.759 degree", shown(screen, R.id.stair_angle));
        assertEquals("Stair Concrete Volume : 62.387 cft", shown(screen, R.id.concrete_volume));
        assertEquals("Total Steel Weight in kg : 84.246 kg", shown(screen, R.id.steel_weight_kg));
        assertEquals("Number of Short bar Steel : 43.387 pieces", shown(screen, R.id.shart_bar_piece));
    }

    @Test
    public void metreScreenShowsTheStairFromMetresAndMillimetres() {
        Simple_RCC_Stair_Meter screen = launch(Simple_RCC_Stair_Meter.class);
        assertEquals("RCC Stair (metres)", screen.getSupportActionBar().getTitle());

        calculate(screen, "", "4.75", "1.2", "150", "250", "1", "2", "4", "50", "150", "150", "1", "10", "8");
        assertEquals("Please enter some details", ShadowToast.getTextOfLatestToast());
        calculate(screen, ".", "4.75", "1.2", "150", "250", "1", "2", "4", "50", "150", "150", "1", "10", "8");
        assertEquals(2, ShadowToast.shownToastCount());
        // The rejected "." in the total rise must leave the tread line empty.
        assertEquals("", shown(screen, R.id.step_run_l));

        calculate(screen, "3", "4.75", "1.2", "150", "250", "1", "2", "4", "50", "150", "150", "1", "10", "8");
        assertEquals("Tread depth (d) : 250 mm", shown(screen, R.id.step_run_l));
        // 3 m is 3000 mm; 3000 / 150 = 20 risers.
        assertEquals("Number of risers : 20", shown(screen, R.id.no_risers));
        assertEquals("Stringer Length (s) : 5.534 meter", shown(screen, R.id.stringer_length));
        // atan(3 / 4.75) is 32.276 degrees.
        assertEquals("Stair angle : 32.276 degree", shown(screen, R.id.stair_angle));
        assertEquals("Stair Concrete Volume : 2.11 cub.m", shown(screen, R.id.concrete_volume));
        assertEquals("Cement bags : 13.369 bags", shown(screen, R.id.cement_bag));
        assertEquals("Total Steel Weight in kg : 48.656 kg", shown(screen, R.id.steel_weight_kg));
        assertEquals("Number of Short bar Steel : 37.89 pieces", shown(screen, R.id.shart_bar_piece));
    }
}

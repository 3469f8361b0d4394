/*
 * Checks the native-ad slot on both calculator screens and the interstitial shown when leaving the
 * metre screen. Each screen is started through its launcher entry, the main looper is run so the
 * AdLoader's posted answer reaches the screen, and the headline-only ad placed in the frame is
 * checked. Then the screen's own mapping method is called directly on a freshly inflated ad layout
 * with every asset filled. The back test depends on the interstitial's close callback being posted
 * to the main thread, so finishing is checked before and after the looper runs.
 */
package evrinor.rcc_stairs_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The native ad on each screen, and the interstitial on back. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Every asset view except the headline: the loaded ad lacks all of them, so each must be GONE,
     * while the fully filled ad must make each VISIBLE.
     */
    private static final int[] OPTIONAL_ASSETS = {R.id.ad_body, R.id.ad_call_to_action,
            R.id.ad_icon, R.id.ad_price, R.id.ad_rating, R.id.ad_store, R.id.ad_advertiser};

    /**
     * Throws ClassCastException if the id is not a TextView, so only text assets may be passed.
     */
    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenShowsItsNativeAdWithTheAssetsTheAdHas() {
        for (Class<? extends AppCompatActivity> type
                : List.of(Simple_Rcc_Stair.class, Simple_RCC_Stair_Meter.class)) {
            AppCompatActivity screen = StairScreensTest.launch(type);
            // AdLoader.loadAd posts its answer to the main thread, so without idling here the
            // frame would still be empty.
            shadowOf(Looper.getMainLooper()).idle();
            FrameLayout frame = screen.findViewById(R.id.id_native_ad);
            assertEquals(1, frame.getChildCount());
            View ad = frame.getChildAt(0);
            assertEquals("Test ad (no ad network here)", text(ad, R.id.ad_headline));
            for (int id : OPTIONAL_ASSETS) {
                assertEquals(View.GONE, ad.findViewById(id).getVisibility());
            }

            // Inflated with no parent, so the mapping is checked apart from the loader and the
            // frame.
            UnifiedNativeAdView full = (UnifiedNativeAdView)
                    screen.getLayoutInflater().inflate(R.layout.ad_unified, null);
            ColorDrawable icon = new ColorDrawable(Color.BLUE);
            UnifiedNativeAd every = new UnifiedNativeAd("Headline", "Body", "Install",
                    new UnifiedNativeAd.Image(icon), "Free", 4.5, "Store", "Advertiser");
            if (screen instanceof Simple_Rcc_Stair) {
                ((Simple_Rcc_Stair) screen).mapUnifiedNativeAdToLayout(every, full);
            } else {
                ((Simple_RCC_Stair_Meter) screen).mapUnifiedNativeAdToLayout(every, full);
            }
            for (int id : OPTIONAL_ASSETS) {
                assertEquals(View.VISIBLE, full.findViewById(id).getVisibility());
            }
            assertEquals("Headline", text(full, R.id.ad_headline));
            assertEquals("Body", text(full, R.id.ad_body));
            assertEquals("Install", text(full, R.id.ad_call_to_action));
            // The same Drawable instance handed in through the Image must reach the ImageView.
            assertSame(icon, ((ImageView) full.findViewById(R.id.ad_icon)).getDrawable());
            assertEquals("Free", text(full, R.id.ad_price));
            // 4.5 is exact as a float, so a zero delta is enough.
            assertEquals(4.5f, ((RatingBar) full.findViewById(R.id.ad_rating)).getRating(), 0f);
            assertEquals("Store", text(full, R.id.ad_store));
            assertEquals("Advertiser", text(full, R.id.ad_advertiser));
        }
    }

    @Test
    public void backOnTheMetreScreenLeavesThroughTheInterstitial() {
        Simple_RCC_Stair_Meter screen = StairScreensTest.launch(Simple_RCC_Stair_Meter.class);
        // show() only posts onAdClosed, so the screen must not be finishing until the looper runs
        // that callback.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

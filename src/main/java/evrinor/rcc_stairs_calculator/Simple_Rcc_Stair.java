/*
 * An Android screen that turns fourteen typed numbers into estimates for a reinforced concrete
 * stair: step geometry, stringer length, angle, concrete, cement, sand and aggregate volumes, and
 * steel weight and bar counts. onCreate binds the layout's fields, starts a native ad request, and
 * attaches a button handler that holds every calculation. Each press reads all inputs afresh,
 * derives the riser count and tread depth first, builds the trimmed diagonal and concrete volume
 * from them, and feeds those into the material and steel figures. No state is kept between
 * presses; each result TextView is overwritten with an HTML-coloured label, the value and a unit.
 */
package evrinor.rcc_stairs_calculator;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Simple_Rcc_Stair extends AppCompatActivity {

    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Input fields: mix ratio parts, a bag divisor, bar spacings in inches, bar diameters and
     * stair count. The stair dimensions follow below; all fourteen must be non-empty before
     * anything is calculated.
     */
    private EditText bag;
    private EditText sand;
    private EditText aggregate;
    private EditText cement;
    private EditText sbar_dia;
    private EditText lbar_dia;
    private EditText lbar;
    private EditText sbar;
    private EditText nos;
    private EditText step_rise;
    private EditText step_run;
    private EditText tread_width;
    private EditText total_run;
    private EditText total_rise;
    /**
     * Result views, each written by exactly one setText on every click that gets past the input
     * checks.
     */
    TextView step_riser_h, step_run_l, no_risers, no_tread, stringer_length, stair_angle, concrete_volume, cement_bag, cement_volume;
    TextView sand_volume, aggregate_volume, steel_weight_kg, steel_weight_ton, long_bar_piece, shart_bar_piece, long_bar_piece_length, shart_bar_piece_lenth;
    /**
     * The only trigger for calculation; results never update as the user types.
     */
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple__rcc__stair);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        MobileAds.initialize(this, ADMOB_APP_ID);
        MobileAds.initialize(this);

        // The loaded listener inflates and attaches the ad view only after a native ad arrives, so
        // the frame stays as the layout left it until then.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);
                FrameLayout frameLayout = findViewById(R.id.id_native_ad);
                // Clearing the frame first makes a later loaded ad replace the earlier one rather
                // than stack beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.build();
        // The request is asynchronous, so onCreate goes on binding views without waiting for the
        // ad.
        adLoader.loadAd(new AdRequest.Builder().build());

        steel_weight_kg = findViewById(R.id.steel_weight_kg);
        steel_weight_ton = findViewById(R.id.steel_weight_ton);
        long_bar_piece = findViewById(R.id.long_bar_piece);
        shart_bar_piece = findViewById(R.id.shart_bar_piece);
        long_bar_piece_length = findViewById(R.id.long_bar_piece_length);
        shart_bar_piece_lenth = findViewById(R.id.shart_bar_piece_length);
        total_rise = findViewById(R.id.total_rise);
        total_run = findViewById(R.id.total_run);
        tread_width = findViewById(R.id.tread_width);
        step_rise = findViewById(R.id.step_rise);
        step_run = findViewById(R.id.step_run);

        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bag = findViewById(R.id.bag);
        lbar = findViewById(R.id.lbar);
        sbar = findViewById(R.id.sbar);
        nos = findViewById(R.id.nos);
        lbar_dia = findViewById(R.id.lbar_dia);
        sbar_dia = findViewById(R.id.sbar_dia);

        step_riser_h = findViewById(R.id.step_riser_h);
        step_run_l = findViewById(R.id.step_run_l);
        no_risers = findViewById(R.id.no_risers);
        no_tread = findViewById(R.id.no_tread);
        stringer_length = findViewById(R.id.stringer_length);
        stair_angle = findViewById(R.id.stair_angle);
        concrete_volume = findViewById(R.id.concrete_volume);
        cement_bag = findViewById(R.id.cement_bag);
        cement_volume = findViewById(R.id.cement_volume);
        sand_volume = findViewById(R.id.sand_volume);
        aggregate_volume = findViewById(R.id.aggregate_volume);
        btn = findViewById(R.id.btn);
        // All calculation runs inside this handler on the UI thread, in a fixed order because
        // later values reuse a, b, c, p2 and finalres.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // getCurrentFocus() returns null when no view has focus, and the resulting
                    // exception is swallowed so calculation still runs.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {

                }

                // Empty fields are rejected here. Every non-empty field is then parsed with
                // Double.valueOf, and a field that is not a number gets the same Toast. Zero values
                // do not throw in double arithmetic; they surface as Infinity or NaN, which
                // DecimalFormat prints as symbols.
                if (total_rise.getText().toString().equals("")
                        || total_run.getText().toString().equals("")
                        || tread_width.getText().toString().equals("")
                        || step_rise.getText().toString().equals("")
                        || step_run.getText().toString().equals("")
                        || cement.getText().toString().equals("")
                        || sand.getText().toString().equals("")
                        || aggregate.getText().toString().equals("")
                        || bag.getText().toString().equals("")
                        || lbar.getText().toString().equals("")
                        || sbar.getText().toString().equals("")
                        || nos.getText().toString().equals("")
                        || lbar_dia.getText().toString().equals("")
                        || sbar_dia.getText().toString().equals("")) {
                    // The same message is shown for an empty field and, in the catch below, for
                    // text that does not parse.
                    Toast.makeText(Simple_Rcc_Stair.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {
                    // The raw strings are captured before parsing so the catch can cover every
                    // Double.valueOf call together.
                    String cements = cement.getText().toString();
                    String sands = sand.getText().toString();
                    String aggregates = aggregate.getText().toString();
                    String bags = bag.getText().toString();
                    String lbars = lbar.getText().toString();
                    String sbars = sbar.getText().toString();
                    String lbards = lbar_dia.getText().toString();
                    String sbards = sbar_dia.getText().toString();
                    String nosa = nos.getText().toString();

                    double total_rise_ft = Double.valueOf(total_rise.getText().toString());
                    double total_run_ft = Double.valueOf(total_run.getText().toString());
                    double tread_width_ft = Double.valueOf(tread_width.getText().toString());
                    double step_rise_in = Double.valueOf(step_rise.getText().toString());
                    double step_run_in = Double.valueOf(step_run.getText().toString());
                    double bag_factor = 40.7763;

                    double cement = Double.valueOf(cements);
                    double sand = Double.valueOf(sands);
                    double aggregate = Double.valueOf(aggregates);
                    double bag = Double.valueOf(bags);
                    double lbar = Double.valueOf(lbars);
                    double sbar = Double.valueOf(sbars);
                    double df = 0.2775;
                    // vol scales the concrete volume before it is split by the mix ratio, and the
                    // same factor feeds cement, sand and aggregate alike.
                    double vol = 1.54;
                    double lbards_result = Double.valueOf(lbards);
                    double sbards_result = Double.valueOf(sbards);
                    double stair_qty = Double.valueOf(nosa);

                    // Every label and unit is wrapped in the same colour, then concatenated with a
                    // formatted number and parsed once per result by Html.fromHtml.
                    String step_rise_unit = getColoredSpanned("Riser height (h) : ", "#252524");
                    String inch_unit = getColoredSpanned(" inch ", "#252524");
                    String step_run_unit = getColoredSpanned(" Tread depth (d) : ", "#252524");
                    String no_risers_unit = getColoredSpanned(" Number of risers : ", "#252524");
                    String no_tread_unit = getColoredSpanned(" Number of treads : ", "#252524");
                    String stringer_unit = getColoredSpanned(" Stringer Length (s) : ", "#252524");
                    String ft_unit = getColoredSpanned(" ft  ", "#252524");
                    String stair_angle_unit = getColoredSpanned(" Stair angle : ", "#252524");
                    String degree_unit = getColoredSpanned(" degree  ", "#252524");
                    String concrete_result_unit = getColoredSpanned(" Stair Concrete Volume : ", "#252524");
                    String cft_unit = getColoredSpanned(" cft  ", "#252524");
                    String cement_result_unit = getColoredSpanned(" Cement bags : ", "#252524");
                    String bag_unit = getColoredSpanned(" bags  ", "#252524");
                    String cement_volume_result = getColoredSpanned(" Cement volume : ", "#252524");
                    String sand_volume_result = getColoredSpanned(" Sand Volume : ", "#252524");
                    String aggregate_volume_result = getColoredSpanned(" Aggregate Volume : ", "#252524");
                    String steel_weight_kg_result = getColoredSpanned(" Total Steel Weight in kg : ", "#252524");
                    String kg_unit = getColoredSpanned(" kg  ", "#252524");
                    String steel_weight_ton_result = getColoredSpanned(" Total Weight In ton : ", "#252524");
                    String ton_unit = getColoredSpanned(" ton  ", "#252524");
                    String long_bar_piece_result = getColoredSpanned(" Number of Long bar steel : ", "#252524");
                    String piece_unit = getColoredSpanned(" pieces  ", "#252524");
                    String short_bar_piece_result = getColoredSpanned(" Number of Short bar Steel : ", "#252524");
                    String long_bar_piece_length_result = getColoredSpanned(" Long bar 1 piece length : ", "#252524");
                    String short_bar_piece_length_result = getColoredSpanned(" Short bar 1 piece Length : ", "#252524");

                    // The riser height is echoed from the step_rise input, not recomputed.
                    step_riser_h.setText(Html.fromHtml(step_rise_unit + new DecimalFormat("##.###").format(step_rise_in) + inch_unit));

                    // Riser height in feet. With step_rise_in = 6 and total_rise_ft = 10, a = 0.5
                    // and b = 20 risers, so b1 = 19 treads and, with total_run_ft = 19, c = 1 ft,
                    // shown as 12 inch.
                    double a = step_rise_in / 12;
                    double b = total_rise_ft / a;
                    double b1 = b - 1;
                    double c = total_run_ft / b1;
                    // Tread depth comes from total run spread over b1 treads, not from the
                    // step_run field. If b is exactly 1, b1 is zero and c becomes Infinity.
                    step_run_l.setText(Html.fromHtml(step_run_unit + new DecimalFormat("##.###").format(c * 12) + inch_unit));
                    // The riser count is not rounded: total_rise_ft = 10 with step_rise_in = 7
                    // gives 17.143 risers.
                    no_risers.setText(Html.fromHtml(no_risers_unit + new DecimalFormat("##.###").format(b)));

                    no_tread.setText(Html.fromHtml(no_tread_unit + new DecimalFormat("##.###").format(b1)));


                    // p2 is the squared diagonal of the whole flight; every sqrt(p2) below is the
                    // same hypotenuse, recomputed in place. For 10 by 19 ft it is 461, whose root
                    // is 21.471 ft.
                    double p = total_rise_ft * total_rise_ft;
                    double p1 = total_run_ft * total_run_ft;
                    double p2 = p + p1;
                    // df is subtracted from every use of the diagonal below except z1 and
                    // diagonal_ft. Changing df shifts the stringer length, concrete volume, steel
                    // weight, short bar count and long bar length together.
                    double value2 = Math.sqrt(p2) - df;
                    // With the 10 by 19 example the stringer shows 21.471 - 0.2775 = 21.193 ft.
                    stringer_length.setText(Html.fromHtml(stringer_unit + new DecimalFormat("##.###").format(value2) + ft_unit));

                    double z1 = Math.sqrt(p2);
                    // asin of rise over the full diagonal gives radians, scaled by 180 and divided
                    // by 3.1415926 to get degrees. With total_rise_ft = 10 and total_run_ft = 19
                    // this prints 27.759.
                    double z = Math.asin(total_rise_ft / z1) * 180;
                    double angle = z / 3.1415926;
                    stair_angle.setText(Html.fromHtml(stair_angle_unit + new DecimalFormat("##.###").format(angle) + degree_unit));


                    // One step's triangular cross-section in square feet; for c = 1 and a = 0.5 it
                    // is 0.25.
                    double one = c * a / 2;
                    // The step_run field is used here only as a thickness in feet, not for tread
                    // depth.
                    double two = step_run_in / 12;
                    // Step blocks: triangle area c * a / 2 times tread width times riser count.
                    // With c = 1, a = 0.5, tread_width_ft = 4 and b = 20, this gives 20 cft.
                    double concrete_result = one * tread_width_ft * b;
                    // A slab of trimmed diagonal by step_run thickness by tread width. With
                    // step_run_in = 12 and tread width 4 ft this is 21.193 * 1 * 4 = 84.774 cft,
                    // and finalres becomes 104.774 cft.
                    double four = (Math.sqrt(p2) - df) * two * tread_width_ft;
                    double finalres = four + concrete_result;
                    concrete_volume.setText(Html.fromHtml((concrete_result_unit + new DecimalFormat("##.###").format(finalres) + cft_unit)));

                    // Cement bags: the scaled volume is split by cement's share of the ratio sum,
                    // multiplied by bag_factor and divided by the bag input. For 1:2:4 and bag =
                    // 50 with finalres = 104.774, cement is 161.351 / 7 = 23.050 cft and bags come
                    // to 18.798. A ratio summing to zero yields NaN; a zero bag yields Infinity.
                    double final1 = finalres * vol * cement;
                    double final2 = cement + sand + aggregate;
                    double final3 = final1 / final2;
                    double final4 = final3 * bag_factor;
                    double final5 = final4 / bag;
                    cement_bag.setText(Html.fromHtml((cement_result_unit + new DecimalFormat("##.###").format(final5) + bag_unit)));

                    // final8 repeats final3, so the cement volume shown always equals the value
                    // the bag count was built from.
                    double final6 = finalres * vol * cement;
                    double final7 = cement + sand + aggregate;
                    double final8 = final6 / final7;
                    cement_volume.setText(Html.fromHtml((cement_volume_result + new DecimalFormat("##.###").format(final8) + cft_unit)));

                    // Sand takes its own share of the same scaled volume; the three material
                    // volumes add up to finalres * vol.
                    double final9 = finalres * vol * sand;
                    double final10 = cement + sand + aggregate;
                    double final11 = final9 / final10;
                    sand_volume.setText(Html.fromHtml((sand_volume_result + new DecimalFormat("##.###").format(final11) + cft_unit)));

                    double final12 = finalres * vol * aggregate;
                    double final13 = cement + sand + aggregate;
                    double final14 = final12 / final13;
                    aggregate_volume.setText(Html.fromHtml((aggregate_volume_result + new DecimalFormat("##.###").format(final14) + cft_unit)));


                    // Bar diameter squared over 162.162 is used as kg per metre, since lengths
                    // below are turned from feet to metres by dividing by 3.28084. A diameter of
                    // 10 gives 0.617.
                    double short_kg_per_m = (sbards_result * sbards_result) / 162.162;
                    double diagonal_ft = Math.sqrt(p2);
                    // Short-bar count less one: the diagonal minus df, divided by the sbar spacing
                    // taken in feet.
                    double short_bar_spaces = (diagonal_ft - df) / (sbar / 12);
                    // Each short bar spans the tread width. With sbar = 6 the spacing is 0.5 ft,
                    // giving 42.387 spaces, 43.387 bars and 52.897 m, about 32.620 kg. Counts are
                    // left fractional.
                    double short_bars_m = (short_bar_spaces + 1) * tread_width_ft / 3.28084;
                    double short_bars_kg = (short_bars_m * short_kg_per_m);

                    // A long-bar diameter of 12 gives 0.888 kg per metre.
                    double long_kg_per_m = (lbards_result * lbards_result) / 162.162;
                    double stringer_ft = Math.sqrt(p2) - df;
                    // Long bars are spaced across the tread width and each runs the trimmed
                    // diagonal; with lbar = 6 and a 4 ft tread this is 4 / 0.5 + 1 = 9 bars.
                    double long_bar_count = ((tread_width_ft / (lbar / 12)) + 1);
                    // 21.193 ft times 9 bars over 3.28084 is 58.137 m, about 51.626 kg.
                    double long_length_m = (stringer_ft * long_bar_count) / 3.28084;
                    double long_kg = (long_length_m * long_kg_per_m);

                    double steel_kg = short_bars_kg + long_kg;
                    // Per-stair steel, 84.246 kg in the example, is multiplied by the nos field; a
                    // stair count of zero prints zero for every steel total and piece count.
                    double total_steel_kg = steel_kg * stair_qty;

                    steel_weight_kg.setText(Html.fromHtml((steel_weight_kg_result + new DecimalFormat("##.###").format(total_steel_kg) + kg_unit)));

                    double short_unit_weight = (sbards_result * sbards_result) / 162.162;
                    double long_bar_ft = Math.sqrt(p2) - df;
                    double long_bars = (tread_width_ft / (lbar / 12)) + 1;
                    double long_bars_m = long_bar_ft * long_bars / 3.28084;
                    double long_bars_kg = (lbards_result * lbards_result / 162.162) * long_bars_m;
                    double steel_kg_per_stair = short_unit_weight * short_bars_m + long_bars_kg;
                    // This must stay equal to the kg total divided by 1000. short_unit_weight and
                    // long_bars_kg repeat short_kg_per_m and long_kg term for term, so any change
                    // to the kg formula has to be mirrored here.
                    double steel_ton = steel_kg_per_stair * stair_qty / 1000;

                    steel_weight_ton.setText(Html.fromHtml((steel_weight_ton_result + new DecimalFormat("##.###").format(steel_ton) + ton_unit)));

                    // The long-bar count per stair, the same term as long_bar_count, multiplied by
                    // the stair count and left unrounded.
                    double ll = ((tread_width_ft / (lbar / 12)) + 1) * stair_qty;
                    long_bar_piece.setText(Html.fromHtml((long_bar_piece_result + new DecimalFormat("##.###").format(ll) + piece_unit)));

                    // Short-bar count is the same term as inside short_bars_m.
                    double s = short_bar_spaces + 1;
                    // In the example this is 43.387 short bars per stair before multiplying by the
                    // stair count.
                    double sl = s * stair_qty;
                    shart_bar_piece.setText(Html.fromHtml((short_bar_piece_result + new DecimalFormat("##.###").format(sl) + piece_unit)));

                    // Each long bar's length is the trimmed diagonal, the same value shown as the
                    // stringer length.
                    double ls = Math.sqrt(p2) - df;
                    long_bar_piece_length.setText(Html.fromHtml((long_bar_piece_length_result + new DecimalFormat("##.###").format(ls) + ft_unit)));

                    // Reports tread_width_ft unchanged as the short-bar piece length, in ft.
                    shart_bar_piece_lenth.setText(Html.fromHtml((short_bar_piece_length_result + new DecimalFormat("##.###").format(tread_width_ft) + ft_unit)));
                } catch (NumberFormatException e) {
                    // A field holding only "." or "-" is not a number.
                    Toast.makeText(Simple_Rcc_Stair.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds an HTML font fragment for Html.fromHtml. The text is inserted as is, so a label
     * holding < or & would be read as markup.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Binds each asset view in the ad_unified layout to the native ad, fills it from the ad, and
     * hides any optional asset the ad lacks. The casts assume each id in that layout is a view of
     * the matching widget type.
     */
    public void mapUnifiedNativeAdToLayout(UnifiedNativeAd adFromGoogle, UnifiedNativeAdView myAdView) {

        // Every asset view must be registered with the ad view before the ad is attached at the
        // end.
        myAdView.setMediaView(myAdView.findViewById(R.id.ad_media));
        myAdView.setHeadlineView(myAdView.findViewById(R.id.ad_headline));
        myAdView.setBodyView(myAdView.findViewById(R.id.ad_body));
        myAdView.setCallToActionView(myAdView.findViewById(R.id.ad_call_to_action));
        myAdView.setIconView(myAdView.findViewById(R.id.ad_icon));
        myAdView.setPriceView(myAdView.findViewById(R.id.ad_price));
        myAdView.setStarRatingView(myAdView.findViewById(R.id.ad_rating));
        myAdView.setStoreView(myAdView.findViewById(R.id.ad_store));
        myAdView.setAdvertiserView(myAdView.findViewById(R.id.ad_advertiser));

        ((TextView) myAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());

        // Body, call to action, icon, price, rating, store and advertiser are each hidden with
        // GONE when null; the headline is always set.
        if (adFromGoogle.getBody() == null) {
            myAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getBodyView()).setText(adFromGoogle.getBody());
        }

        if (adFromGoogle.getCallToAction() == null) {
            myAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) myAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }

        if (adFromGoogle.getIcon() == null) {
            myAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) myAdView.getIconView()).setImageDrawable(adFromGoogle.getIcon().getDrawable());
        }

        if (adFromGoogle.getPrice() == null) {
            myAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }

        if (adFromGoogle.getStarRating() == null) {
            myAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) myAdView.getStarRatingView())
                    .setRating(adFromGoogle.getStarRating().floatValue());
        }

        if (adFromGoogle.getStore() == null) {
            myAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getStoreView()).setText(adFromGoogle.getStore());
        }

        if (adFromGoogle.getAdvertiser() == null) {
            myAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }

        // Attaching the native ad comes last, after every asset view is registered and filled.
        myAdView.setNativeAd(adFromGoogle);
    }
}

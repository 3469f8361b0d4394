/*
 * Reads fourteen numeric fields describing a reinforced concrete stair and, on each press of one
 * button, computes riser and tread counts, tread depth, stringer length, stair angle, concrete and
 * mix volumes, cement bags, and steel weight and piece counts. Each result goes into its own
 * TextView as a coloured label, the number and a coloured unit. onCreate loads an interstitial ad
 * and a native ad, binds every view and installs the click handler that holds the whole
 * calculation. mapUnifiedNativeAdToLayout fills the native ad view once it arrives, and
 * onBackPressed shows the interstitial, if one has loaded, before the activity finishes.
 */
package evrinor.rcc_stairs_calculator;

import android.content.Context;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

/**
 * Holds its views in fields so that the click listener created in onCreate can read the inputs and
 * write the results on every press.
 */
public class Simple_RCC_Stair_Meter extends AppCompatActivity {

/**
 * Input fields for the stair geometry. Total rise and run are treated as metres and step rise and
 * run as millimetres, since the code divides the step values by 1000 before mixing them with the
 * totals.
 */
private EditText total_rise,total_run,tread_width,step_rise,step_run;
/**
 * Input fields for the mix parts, bag size, bar spacings, bar diameters and a multiplier (nos).
 * Spacings are divided by 1000 like the step values.
 */
private EditText cement,sand,aggregate,bag,lbar,sbar,lbar_dia,sbar_dia,nos;
    /**
     * Output views, each rewritten in full on every successful calculation.
     */
    TextView no_risers,no_tread,stringer_length,stair_angle,concrete_volume,cement_bag,cement_volume,sand_volume,aggregate_volume
,step_riser_h,step_run_l,steel_weight_kg,steel_weight_ton,long_bar_piece,shart_bar_piece,long_bar_piece_length,shart_bar_piece_lenth;
    Button btn;
    /**
     * Passed to the second of the three MobileAds.initialize calls in onCreate.
     */
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Created and loaded once in onCreate and read only in onBackPressed.
     */
    private InterstitialAd mInterstitialAd;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple__rcc__stair__meter);

// initialize Google Mobile Ads

        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is requested at creation, so by the time the user presses back it may
        // already be loaded.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The completion callback is empty, so nothing here waits for the SDK to finish
        // initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
        });
        MobileAds.initialize(this, ADMOB_APP_ID);
        MobileAds.initialize(this);
        // Builds a loader for one native ad. The inflation and display happen only in the callback
        // below, once an ad arrives.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000002");
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                UnifiedNativeAdView adView =   (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);
                // The frame is cleared before the new ad view is added, so a later load replaces
                // the previous ad instead of stacking on top of it.
                FrameLayout frameLayout = findViewById(R.id.id_native_ad);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
        }

        });
        // The loader is built only after the native-ad callback is registered, so the request made
        // next already has a handler for its result.
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

        // find views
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
        concrete_volume= findViewById(R.id.concrete_volume);
        cement_bag = findViewById(R.id.cement_bag);
        cement_volume = findViewById(R.id.cement_volume);
        sand_volume = findViewById(R.id.sand_volume);
        aggregate_volume = findViewById(R.id.aggregate_volume);




     // Every press recomputes everything from the current field text and overwrites all output
     // views. Nothing carries over from the previous press.
     btn = findViewById(R.id.btn);
     btn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
         try{
         InputMethodManager inputManager = (InputMethodManager)
                 getSystemService(Context.INPUT_METHOD_SERVICE);
         // getCurrentFocus can return null when no view has focus. The surrounding catch swallows
         // that, so the calculation still runs with the keyboard left open.
         inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

         }catch (Exception e){

         }

         // Only empty text is rejected. Text that is not a number still reaches Double.valueOf
         // below, and its NumberFormatException gets the same Toast. Zero is accepted, and the
         // divisions below then yield Infinity or NaN, which DecimalFormat prints as symbols.
         if (!total_rise.getText().toString().equals("")
                 && !total_run.getText().toString().equals("")
                 && !tread_width.getText().toString().equals("")
                 && !step_rise.getText().toString().equals("")
                 && !step_run.getText().toString().equals("")
                 && !cement.getText().toString().equals("")
                 && !sand.getText().toString().equals("")
                 && !aggregate.getText().toString().equals("")
                 && !bag.getText().toString().equals("")
                 && !lbar.getText().toString().equals("")
                 && !sbar.getText().toString().equals("")
                 && !nos.getText().toString().equals("")
                 && !lbar_dia.getText().toString().equals("")
                 && !sbar_dia.getText().toString().equals("")) try {

           String s_tr = total_rise.getText().toString();
           String s_tu = total_run.getText().toString();
           String s_tw = tread_width.getText().toString();
           String s_sr = step_rise.getText().toString();
           String s_sru = step_run.getText().toString();
           String s_c = cement.getText().toString();
           String s_s = sand.getText().toString();
           String s_a = aggregate.getText().toString();
           String s_b = bag.getText().toString();
           String s_lb = lbar.getText().toString();
           String s_sb = sbar.getText().toString();
           String s_lbd = lbar_dia.getText().toString();
           String s_sbd = sbar_dia.getText().toString();
           String s_n = nos.getText().toString();

           // All fourteen values are parsed before any view is written. A bad field therefore
           // throws before output starts, and the previous results stay on screen.
           double r_tr = Double.valueOf(s_tr);
           double r_tu = Double.valueOf(s_tu);
           double r_tw = Double.valueOf(s_tw);
           double r_sr = Double.valueOf(s_sr);
           double r_sru = Double.valueOf(s_sru);
           double r_c = Double.valueOf(s_c);
           double r_s = Double.valueOf(s_s);
           double r_a = Double.valueOf(s_a);
           double r_b = Double.valueOf(s_b);
           double r_lb = Double.valueOf(s_lb);
           double r_sb = Double.valueOf(s_sb);
           double r_lbd = Double.valueOf(s_lbd);
           double r_sbd = Double.valueOf(s_sbd);
           double r_n = Double.valueOf(s_n);

           // Each output line is built as coloured label, formatted number and coloured unit.
           // Risers and treads have no unit part.
           String H = "Riser height (h) : ";
           String Hmm = " mm ";
           String d = " Tread depth (d) : ";
           String dmm = " mm ";
           String Nor = " Number of risers : ";
           String Not = " Number of treads : ";
           String Sl = " Stringer Length (s) : ";
           String Slm = " meter  ";
           String SA = " Stair angle : ";
           String SAD = " degree  ";
           String C = " Stair Concrete Volume : ";
           String CM = " cub.m  ";
           String CB = " Cement bags : ";
           String CB1 = " bags  ";
           String CV = " Cement volume : ";
           String SV = " Sand Volume : ";
           String AV = " Aggregate Volume : ";
           String TKG = " Total Steel Weight in kg : ";
           String KG = " kg  ";
           String TT = " Total Weight In ton : ";
           String TTT = " ton  ";
           String LP = " Number of Long bar steel : ";
           String LPpieces = " pieces  ";
           String SP = " Number of Short bar Steel : ";
           String SPpieces = " pieces  ";
           String LBL = " Long bar 1 piece length : ";
           String LBLM = " meter  ";
           String SBL = " Short bar 1 piece Length : ";
           String SBLM = " meter  ";

                    // One colour is used for every label and unit. The numbers sit outside the
                    // font tags and keep the TextView's own colour.
                    String color = "#252524";

                    //step riser height h mm
                    step_riser_h.setText(Html.fromHtml(getColoredSpanned(H, color)
                            + new DecimalFormat("##.###").format(r_sr)
                            + getColoredSpanned(Hmm, color)));
                    // Converts the step rise from mm to m so it can divide the total rise. With
                    // total rise 3 and step rise 150, this gives 0.15, which makes 20 risers and
                    // 19 treads. The counts are never rounded, so a rise of 3.1 gives 20.667
                    // risers.
                    double step_rise_h = r_sr/1000;

                    // number of risers and treads
                     double r_n_r = r_tr/step_rise_h;
                     double r_n_t = r_n_r-1 ;

                     //step run depth mm
                     double step_run_d = r_tu/r_n_t;

                    // Tread depth is total run divided by the tread count, shown back in mm. With
                    // a run of 4 and 19 treads, it is 0.2105 m, shown as 210.526.
                    step_run_l.setText(Html.fromHtml(getColoredSpanned(d, color)
                            + new DecimalFormat("##.###").format(step_run_d*1000)
                            + getColoredSpanned(dmm, color)));

                    //number of risers
                    no_risers.setText(Html.fromHtml(getColoredSpanned(Nor, color)
                            +new DecimalFormat("##.###").format(r_n_r
                            )));

                        //number of treads
                    no_tread.setText(Html.fromHtml(getColoredSpanned(Not, color)
                            +new DecimalFormat("##.###").format(r_n_t
                            )));

                    // Diagonal of the rise-run triangle. Rise 3 and run 4 give 5.
                    double stringer_l_nt = Math.sqrt(r_tr*r_tr+r_tu*r_tu);
                    // The fixed 0.08452 is subtracted from the diagonal. The same subtraction is
                    // written out again inside the volume, steel, piece-count and piece-length
                    // formulas below, so every copy must change together. Here 5 − 0.08452 =
                    // 4.91548, shown as 4.915.
                    double stringer_l = stringer_l_nt-(0.08452);
                    stringer_length.setText(Html.fromHtml(getColoredSpanned(Sl, color)
                            +String.valueOf(new DecimalFormat("##.###").format(stringer_l)+ getColoredSpanned(Slm, color)
                            )));

                    // asin of rise over the full diagonal (not the reduced stringer), in degrees.
                    double stair_angle_deg = Math.asin(r_tr/Math.sqrt(r_tr*r_tr+r_tu*r_tu))*180/3.1415926;

                    //stair angle degree
                    stair_angle.setText(Html.fromHtml(getColoredSpanned(SA, color)
                            +String.valueOf(new DecimalFormat("##.###").format(stair_angle_deg)+ getColoredSpanned(SAD, color)
                            )));

                    //stair body volume

                    double v_s1 = ((Math.sqrt(r_tr*r_tr+r_tu*r_tu)-(0.08452))*(r_sru/1000)*r_tw);
                    // The concrete volume is a sloped slab plus the step triangles. The slab is
                    // the reduced diagonal × (step run value / 1000) × tread width, so 4.91548 ×
                    // 0.15 × 1 = 0.7373. The triangles are the step rise × depth / 2 × tread width
                    // × risers, so 0.15 × 0.2105 / 2 × 1 × 20 = 0.3158. The total is 1.0531.
                    double v_s2 = (((step_rise_h*step_run_d)/2)*r_tw*r_n_r);
                    double c_v = v_s1+v_s2;
                    concrete_volume.setText(Html.fromHtml(getColoredSpanned(C, color)
                            +String.valueOf(new DecimalFormat("##.###").format(c_v)+ getColoredSpanned(CM, color)
                            )));

                    //cement bag
                    double b_c_1 = (((Math.sqrt(r_tr*r_tr+r_tu*r_tu)-(0.08452))*(r_sru/1000)*r_tw)+v_s2);

                    // Cement share of the volume: volume × 1.54 × cement part / (sum of the three
                    // parts). For a 1:2:4 mix this is 1.0531 × 1.54 / 7 = 0.2317. If all three
                    // parts are zero, the result is NaN.
                    double b_c = (b_c_1*(1.54*r_c)/(r_c+r_s+r_a));
                    // This scaled figure is divided by the bag field only when displayed. For
                    // example, 0.2317 × 1440 = 333.6, and with a bag value of 50 it shows 6.672
                    // bags.
                    double b_c_1440 = b_c*1440;

                    cement_bag.setText(Html.fromHtml(getColoredSpanned(CB, color)
                            +String.valueOf(new DecimalFormat("##.###").format(b_c_1440/r_b)+ getColoredSpanned(CB1, color))));

                    //cement volume
                    double c_vv = (b_c_1*(1.54*r_c)/(r_c+r_s+r_a));

                    // The cement volume is computed with exactly the same expression as b_c, so it
                    // shows the unscaled 0.2317 for the 1:2:4 example.
                    cement_volume.setText(Html.fromHtml(getColoredSpanned(CV, color)
                            +String.valueOf(new DecimalFormat("##.###").format(c_vv)+ getColoredSpanned(CM, color)
                            )));

                    //sand volume
                    double s_vv = (b_c_1*(1.54*r_s)/(r_c+r_s+r_a));

                    // Same share formula with the sand part: 1.0531 × 1.54 × 2 / 7 = 0.4634.
                    sand_volume.setText(Html.fromHtml(getColoredSpanned(SV, color)
                            +String.valueOf(new DecimalFormat("##.###").format(s_vv)+ getColoredSpanned(CM, color)
                            )));

                    // aggregate volume
                    double a_vv = (b_c_1*(1.54*r_a)/(r_c+r_s+r_a));

                    // Same share formula with the aggregate part: 1.0531 × 1.54 × 4 / 7 = 0.9267.
                    aggregate_volume.setText(Html.fromHtml(getColoredSpanned(AV, color)
                            +String.valueOf(new DecimalFormat("##.###").format(a_vv)+ getColoredSpanned(CM, color)
                            )));

                   // steel weight kg
                   double steel_weight_b = (r_sbd*r_sbd)/(162.162);
                   // The short-bar weight is diameter² / 162.162 × (reduced diagonal / spacing in
                   // m + 1) × tread width. With diameter 8 and sbar 150, this is 0.3947 × 34.770 ×
                   // 1 = 13.72. The bar count keeps its fraction.
                   double steel_weight_a = steel_weight_b*(((Math.sqrt(r_tr*r_tr+r_tu*r_tu)-0.08452)/(r_sb/1000)+1)*r_tw);
                   // The long-bar factor uses the same diameter-squared formula. A diameter of 12
                   // gives 0.8880.
                   double steel_weight_c = (r_lbd*r_lbd)/(162.162);
                   // Long bars across the tread width: width / spacing in m + 1. With a width of 1
                   // and lbar 150, this is 7.667, and it is not rounded.
                   double long_bar_count = r_tw/(r_lb/1000)+1;
                   // Long-bar weight is the factor × reduced diagonal × bar count, so 0.8880 ×
                   // 4.91548 × 7.667 = 33.46.
                   double steel_weight_l = steel_weight_c*(((Math.sqrt(r_tr*r_tr+r_tu*r_tu))-0.08452)*long_bar_count);
                   // Both weights are summed and multiplied by nos. With nos 1 this gives 13.72 +
                   // 33.46 = 47.19 kg, and a nos of 0 gives 0.
                   double Tkg = (steel_weight_a+steel_weight_l)*r_n;

                   steel_weight_kg.setText(Html.fromHtml(getColoredSpanned(TKG, color)
                            +String.valueOf(new DecimalFormat("##.###").format(Tkg)+ getColoredSpanned(KG, color)
                            )));

                   // The kg total is recomputed and divided by 1000, so 47.19 kg shows as 0.047
                   // ton.
                   double Ttt = ((steel_weight_a+steel_weight_l)*r_n)/1000;
                            steel_weight_ton.setText(Html.fromHtml(getColoredSpanned(TT, color)
                            +String.valueOf(new DecimalFormat("##.###").format(Ttt)+ getColoredSpanned(TTT, color)
                            )));

                            //long_bar_piece
                   double long_bar_piece_v = (long_bar_count)*r_n;
                    // Long pieces are the per-tread-width count times nos, with the fraction kept.
                    // The example shows 7.667.
                    long_bar_piece.setText(Html.fromHtml(getColoredSpanned(LP, color)
                            +String.valueOf(new DecimalFormat("##.###").format(long_bar_piece_v)+ getColoredSpanned(LPpieces, color)
                 )));

                  //shart_bar_piece
                  double shart_bar_piece_v = ((Math.sqrt(r_tr*r_tr+r_tu*r_tu)-0.08452)/(r_sb/1000)+1)*r_n;
                    // Short pieces are the count along the reduced diagonal times nos. The example
                    // shows 34.77.
                    shart_bar_piece.setText(Html.fromHtml(getColoredSpanned(SP, color)
                            +String.valueOf(new DecimalFormat("##.###").format(shart_bar_piece_v)+ getColoredSpanned(SPpieces, color)
                            )));

         //long_bar_piece_length
                  double long_bar_piece_length_v = Math.sqrt(r_tr*r_tr+r_tu*r_tu)-0.08452;
                    // One long piece is as long as the reduced diagonal, shown as 4.915 in the
                    // example. The short-piece line below just echoes the tread-width input
                    // unchanged.
                    long_bar_piece_length.setText(Html.fromHtml(getColoredSpanned(LBL, color)
                            +String.valueOf(new DecimalFormat("##.###").format(long_bar_piece_length_v)
                            + getColoredSpanned(LBLM, color)
                 )));

                    //shart_bar_piece_lenth

                    shart_bar_piece_lenth.setText(Html.fromHtml(getColoredSpanned(SBL, color)
                            +String.valueOf(new DecimalFormat("##.###").format(r_tw)
                            + getColoredSpanned(SBLM, color)
                            )));


         } catch (NumberFormatException e) {
                // A field holding only "." or "-" is not a number.
                Toast.makeText(Simple_RCC_Stair_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
         } else {
                // If something is blank, show this toast to user
                Toast.makeText(Simple_RCC_Stair_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
         }

             }
     });



        }

    //for better appearance
    private String getColoredSpanned(String text, String color) {
    // The text is inserted into the tag as it is. Every caller passes a fixed label or unit
    // string, never user input.
    return "<font color=" + color+ ">" + text + "</font>";
    }

    /**
     * Each asset view is first registered with the ad view, then filled from the ad. setNativeAd
     * runs last, after every view is populated.
     */
    public void mapUnifiedNativeAdToLayout(UnifiedNativeAd adFromGoogle,
                                           UnifiedNativeAdView myAdView) {
        MediaView mediaView = myAdView.findViewById(R.id.ad_media);
        myAdView.setMediaView(mediaView);

        // Set other ad assets.
        myAdView.setHeadlineView(myAdView.findViewById(R.id.ad_headline));
        myAdView.setBodyView(myAdView.findViewById(R.id.ad_body));
        myAdView.setCallToActionView(myAdView.findViewById(R.id.ad_call_to_action));
        myAdView.setIconView(myAdView.findViewById(R.id.ad_icon));
        myAdView.setPriceView(myAdView.findViewById(R.id.ad_price));
        myAdView.setStarRatingView(myAdView.findViewById(R.id.ad_rating));
        myAdView.setStoreView(myAdView.findViewById(R.id.ad_store));
        myAdView.setAdvertiserView(myAdView.findViewById(R.id.ad_advertiser));

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        ((TextView) myAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.



        if (adFromGoogle.getBody() == null) {
            // An asset the ad lacks has its view set to GONE instead of being left with layout
            // placeholder content. The same pattern repeats for every optional asset below.
            myAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getBodyView()).setText(adFromGoogle.getBody());
        }

        if (adFromGoogle.getCallToAction() == null) {
            myAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) myAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }

        // The icon is set from the ad image's drawable, so the cast assumes ad_icon is an
        // ImageView.
        if (adFromGoogle.getIcon() == null) {
            myAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) myAdView.getIconView()).setImageDrawable(
                    adFromGoogle.getIcon().getDrawable());
        }

        if (adFromGoogle.getPrice() == null) {
            myAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) myAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }

        // The rating is converted to float because RatingBar takes a float while the ad supplies a
        // boxed number.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        myAdView.setNativeAd(adFromGoogle);
    }

    /**
     * Back either shows the interstitial and finishes the activity after the ad closes, or behaves
     * as usual when no ad has loaded.
     */
    @Override
    public void onBackPressed() {
            if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is attached right after show. On close it calls finish
                    // directly, so the activity ends without going through the default back
                    // handling.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }
                    });
            }else{
                    // If no interstitial has loaded yet, or the request failed, back works
                    // normally and no ad is shown.
                    super.onBackPressed();
            }

    }

}

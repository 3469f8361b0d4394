// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network and no ad service behind them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

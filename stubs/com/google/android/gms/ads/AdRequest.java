// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network and no ad service behind them.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

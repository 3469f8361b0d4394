// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, with no network and no ad service behind them.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

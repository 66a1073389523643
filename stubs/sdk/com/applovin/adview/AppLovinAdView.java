/*
 * Stand-in for the AppLovin ad SDK's AppLovinAdView (an ad service, not rebuilt here): a plain,
 * empty view that takes the banner's place in the layout, a banner-high strip (50dp) as wide as it
 * is given. No ad is ever fetched or shown.
 */
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {

    /** The height of a banner, in dp. */
    private static final int BANNER_HEIGHT_DP = 50;

    /**
     * The size is ignored in this stub, unlike the SDK's view, which takes its ad size from it.
     */
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    /** Asks for no ad: there is no ad service here. */
    public void loadNextAd() {
    }

    /** Measures as a banner does: the width it is given and a banner's fixed height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}

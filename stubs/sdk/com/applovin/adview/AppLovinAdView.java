/*
 * Stand-in for the AppLovin ad SDK's AppLovinAdView (an ad service, not rebuilt here): a plain,
 * empty view that takes the banner's place in the layout. No ad is ever fetched or shown.
 */
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    /** Asks for no ad: there is no ad service here. */
    public void loadNextAd() {
    }
}

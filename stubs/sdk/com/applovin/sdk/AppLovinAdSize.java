/*
 * Stand-in for the AppLovin ad SDK's AppLovinAdSize (an ad service, not rebuilt here): the one size
 * the app asks for, BANNER.
 */
package com.applovin.sdk;

/**
 * Only BANNER exists here, with no dimensions; the SDK's class also offers other sizes such as
 * MREC and LEADER.
 */
public final class AppLovinAdSize {

    public static final AppLovinAdSize BANNER = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}

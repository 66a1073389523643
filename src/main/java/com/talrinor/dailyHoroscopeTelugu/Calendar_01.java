/*
 * Displays the web page named by the calendar_url_01 string resource in an embedded WebView, with
 * JavaScript and built-in zoom controls enabled, beneath a banner ad.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

public class Calendar_01 extends AppCompatActivity {

    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_01);



        // applovin ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout adholder = this.findViewById(R.id.applovin_banner);
        adholder.addView(adView);
        adView.loadNextAd();

        //webview
        wv = findViewById(R.id.webView);
        wv.getSettings().getJavaScriptEnabled();
        WebSettings webSettings = wv.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links open inside this WebView instead of in an
        // external browser.
        wv.setWebViewClient(new WebViewClient());
        try {
            String strUrl = getString(R.string.calendar_url_01);
            wv.loadUrl(strUrl);
        } catch (Exception e) {
            // Only exceptions thrown immediately by getString or loadUrl reach this toast. Network
            // and page-load errors arrive later through WebViewClient callbacks.
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}

/*
 * Shows a banner ad and, below it, a WebView that loads the page whose address is stored in the
 * calendar_url_08 string resource, with JavaScript and built-in zoom turned on.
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

public class Calendar_08 extends AppCompatActivity {
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_08);


        AppLovinAdView adView;
        LinearLayout layout;

        // Patch it inside with Layout
        layout = findViewById(R.id.applovin_banner);
        // The banner is built in code and added to the layout's placeholder container, then asked
        // to fetch its first ad.
        adView = new AppLovinAdView(AppLovinAdSize.BANNER,this);
        layout.addView(adView);
        adView.loadNextAd();


        wv=findViewById(R.id.webView);
        wv.getSettings().getJavaScriptEnabled();


        WebSettings webSettings=wv.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this view instead of handing them
        // to another app.
        wv.setWebViewClient(new WebViewClient());

        try{
            // If the lookup or the load throws, its message appears in a short toast instead of
            // crashing onCreate.
            String strUrl=getString(R.string.calendar_url_08);
            wv.loadUrl(strUrl);
        }catch (Exception e){
            Toast.makeText(getApplicationContext(),e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }


    }
}

/*
 * Index screen with a banner ad and twelve public handlers. Each handler starts one of the
 * Calendar_01 to Calendar_12 activities on top of this one, so pressing Back returns here.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

public class Calendar_List extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_list);

        AppLovinAdView adView;
        LinearLayout layout;

        // Patch it inside with Layout
        layout = findViewById(R.id.applovin_banner);
        // The banner goes into the layout's placeholder container and starts loading right away.
        // Any layout that uses this id must supply a container with it, or the addView call fails.
        adView = new AppLovinAdView(AppLovinAdSize.BANNER,this);
        layout.addView(adView);
        adView.loadNextAd();

    }


    /**
     * Each handler is public, returns void and takes a single View, the signature a layout onClick
     * attribute needs. The clicked view is not read, so each handler always opens the same page
     * whichever view calls it.
     */
    public void calendar_01(View view) {
        Intent intent = new Intent(this, Calendar_01.class);
        startActivity(intent);
    }

    public void calendar_02(View view) {
        Intent intent = new Intent(this, Calendar_02.class);
        startActivity(intent);
    }

    public void calendar_03(View view) {
        Intent intent = new Intent(this, Calendar_03.class);
        startActivity(intent);
    }

    public void calendar_04(View view) {
        Intent intent = new Intent(this, Calendar_04.class);
        startActivity(intent);
    }

    public void calendar_05(View view) {
        Intent intent = new Intent(this, Calendar_05.class);
        startActivity(intent);
    }

    public void calendar_06(View view) {
        Intent intent = new Intent(this, Calendar_06.class);
        startActivity(intent);
    }

    public void calendar_07(View view) {
        Intent intent = new Intent(this, Calendar_07.class);
        startActivity(intent);
    }

    /**
     * The explicit Intent names the target class directly, so that activity must be declared in
     * the app manifest for startActivity to succeed.
     */
    public void calendar_08(View view) {
        Intent intent = new Intent(this, Calendar_08.class);
        startActivity(intent);
    }

    public void calendar_09(View view) {
        Intent intent = new Intent(this, Calendar_09.class);
        startActivity(intent);
    }

    public void calendar_10(View view) {
        Intent intent = new Intent(this, Calendar_10.class);
        startActivity(intent);
    }

    public void calendar_11(View view) {
        Intent intent = new Intent(this, Calendar_11.class);
        startActivity(intent);
    }

    /**
     * The last handler follows the same pattern; adding a thirteenth page means adding another
     * handler like this and a matching activity class.
     */
    public void calendar_12(View view) {
        Intent intent = new Intent(this, Calendar_12.class);
        startActivity(intent);
    }

}

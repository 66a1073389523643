/*
 * Start screen: onCreate inflates activity_main and loads a banner ad, and each of the thirteen
 * public handlers starts one screen, either a dashboard for one of the twelve signs or
 * Calendar_List. The handlers share no state and are reached through the layout's onClick
 * bindings, so their names and single View parameter must stay as they are.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

/**
 * The start screen: one handler per sign opens that sign's dashboard, and one opens the calendar
 * list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppLovinAdView adView;
        LinearLayout layout;

        // The ad view uses this activity as its context and is added to applovin_banner before
        // loadNextAd, so the banner has a place to render once an ad arrives.
        layout = findViewById(R.id.applovin_banner);
        adView = new AppLovinAdView(AppLovinAdSize.BANNER,this);
        layout.addView(adView);
        adView.loadNextAd();

    }


    /**
     * Each handler is bound by name through android:onClick in activity_main.
     */
    public void aries(View view) {
        // Each tap stacks a new dashboard instance over this screen, and Back returns here.
        startActivity(new Intent(this, Aries_Dashboard.class));
    }

    public void taurus(View view) {
        startActivity(new Intent(this, Taurus_Dashboard.class));
    }

    public void gemini(View view) {
        startActivity(new Intent(this, Gemini_Dashboard.class));
    }

    public void cancer(View view) {
        startActivity(new Intent(this, Cancer_Dashboard.class));
    }

    public void leo(View view) {
        startActivity(new Intent(this, Leo_Dashboard.class));
    }

    public void virgo(View view) {
        startActivity(new Intent(this, Virgo_Dashboard.class));
    }

    public void libra(View view) {
        startActivity(new Intent(this, Libra_Dashboard.class));
    }

    public void scorpio(View view) {
        startActivity(new Intent(this, Scorpio_Dashboard.class));
    }

    public void sagittarius(View view) {
        startActivity(new Intent(this, Sagittarius_Dashboard.class));
    }

    public void capricorn(View view) {
        startActivity(new Intent(this, Capricorn_Dashboard.class));
    }

    public void aquarius(View view) {
        startActivity(new Intent(this, Aquarius_Dashboard.class));
    }

    public void pisces(View view) {
        startActivity(new Intent(this, Pisces_Dashboard.class));
    }

    /**
     * Opens the calendar list instead of a sign dashboard; like the others, it keeps this screen
     * underneath.
     */
    public void calendar(View view) {
        startActivity(new Intent(this, Calendar_List.class));
    }

}

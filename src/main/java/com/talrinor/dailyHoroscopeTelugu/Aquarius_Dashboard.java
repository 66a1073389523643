/*
 * Hub for the Aquarius sign. onCreate inflates aquarius_dashboard and loads a banner ad into
 * applovin_banner, and the four bt_ handlers each start one Aquarius period screen on top of this
 * one. The options menu offers the same About, store, share, privacy and exit actions as the
 * period screens. Nothing is kept between calls; every handler only builds an Intent and starts
 * it.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

/**
 * Menu screen for one sign: four handlers open its daily, weekly, monthly and yearly screens.
 */
public class Aquarius_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first, so findViewById below can find applovin_banner.
        setContentView(R.layout.aquarius_dashboard);

        // Begin loading the ad

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        // If the layout lacks applovin_banner, findViewById returns null and addView throws.
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );

        // The banner is added to the layout before loading, so it has a place to show once an ad
        // arrives.
        adView.loadNextAd();
    }

    /**
     * These public methods taking one View match the form android:onClick needs; if the layout
     * binds them that way, renaming one or changing its signature breaks the binding.
     */
    public void bt_001(View view) {
        // Each tap starts a new activity instance on top of this one.
        startActivity(new Intent(this, Aquarius_Daily.class));
    }

    /**
     * Opens Aquarius_Weekly; this activity is not finished, so Back returns here.
     */
    public void bt_002(View view) {
        startActivity(new Intent(this, Aquarius_Weekly.class));
    }

    /**
     * Opens Aquarius_Monthly in the same way as the weekly handler.
     */
    public void bt_003(View view) {
        startActivity(new Intent(this, Aquarius_Monthly.class));
    }

    /**
     * Opens Aquarius_Yearly; repeated taps stack separate instances.
     */
    public void bt_004(View view) {
        startActivity(new Intent(this, Aquarius_Yearly.class));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true displays the inflated menu_all.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                //Show About us
                A_AboutUs.aboutUs(Aquarius_Dashboard.this);
                break;
            case R.id.more_free_apps:
                //Link to your all the free apps on playstore
                Intent i = new Intent(Intent.ACTION_VIEW);
                // If no installed app handles app_store_url, the chooser has no targets to offer.
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                // createChooser shows the picker every time instead of a remembered default.
                startActivity(Intent.createChooser(i,"Choose Play Store"));
                break;
            case R.id.check_update:
                //Check For App Update on playstore
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                // The toast is shown before the chooser, so it can still be visible while the user
                // picks an app.
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update,"Choose Play Store"));
                break;
            case R.id.exit:
                //Finish all the Activities of this app i.e, Exit
                finishAffinity();
                break;
            case R.id.privacy_policy:
                //Show your Privacy Policy Page
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                // This screen belongs to the app and is started by class, with no chooser.
                startActivity(privacy);
                break;
            case R.id.share_app:
                //Share your app Link to Friends
                String app_name = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Message and URL are concatenated with no separator, so spacing belongs in the
                // message string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_name + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntent,"Share App Using.."));
                break;
            case R.id.rating_dialog:
                //Rate me on playstore
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Opens the same app_url as check_update, but without a toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate,"Choose Play Store"));
                break;
        }
        // True is returned for any id, matched or not.
        return true;
    }

}

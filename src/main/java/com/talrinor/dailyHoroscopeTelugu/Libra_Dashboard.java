/*
 * Libra menu screen: four button handlers each start one reading screen (daily, weekly, monthly or
 * yearly). A banner ad sits at the bottom of the layout, and the options menu carries the app's
 * shared actions. It does no network work of its own; the reading screens fetch their own pages.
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

public class Libra_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libra_dashboard);

        // AppLovin--Banner---
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // The libra_dashboard layout must include a LinearLayout with this id, or addView throws a
        // NullPointerException.
        final LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        /// AppLovin----
    }

    /**
     * Public, void and taking one View, which is the shape a layout android:onClick handler needs.
     * If the layout binds it by name, renaming it or changing its signature breaks that binding.
     * It opens the daily screen on top of this one, so Back returns here.
     */
    public void bt_001(View view){
        Intent intent = new Intent(this, Libra_Daily.class);
        startActivity(intent);
    }

    /**
     * Opens the weekly screen the same way.
     */
    public void bt_002(View view){
        Intent intent = new Intent(this, Libra_Weekly.class);
        startActivity(intent);
    }

    /**
     * Opens the monthly screen the same way.
     */
    public void bt_003(View view){
        Intent intent = new Intent(this, Libra_Monthly.class);
        startActivity(intent);
    }

    /**
     * Opens the yearly screen the same way.
     */
    public void bt_004(View view){
        Intent intent = new Intent(this, Libra_Yearly.class);
        startActivity(intent);
    }

    /**
     * Returning true makes the shared menu_all items appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including an unlisted id, is reported as handled by the final return true.
        switch (item.getItemId()) {

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            // Puts the sharing message and the app URL together with no separator as plain text,
            // then lets the user pick a target app.
            case R.id.share_app:                                                                                                            //Start:Selection of Sharing App
                String shareMessage = getResources().getString(R.string.app_sharing_message);
                Intent shareIntentObject = new Intent();
                shareIntentObject.setAction(Intent.ACTION_SEND);
                shareIntentObject.putExtra(Intent.EXTRA_TEXT, shareMessage + getString(R.string.app_sharing_url));
                shareIntentObject.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntentObject, "Share App Using.."));             //End : Selection of Sharing App

                break;

            // The rating and update branches below both open app_url; only the update branch shows
            // a toast first.
            case R.id.rating_dialog:                                                                                                        //Start:Selection of Rating app
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of Rating App

            case R.id.check_update:                                                                                                         //Start:Selection of Update app
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this,"You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of Update App

            case R.id.more_free_apps:                                                                                                       //Start:Selection of More Apps
                Intent store = new Intent(Intent.ACTION_VIEW);
                store.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this,"Find More Free Apps !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(store,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of More Apps

            case R.id.privacy_policy:
                Intent privacy = new Intent(this,A_PrivacyPolicy.class);
                startActivity(privacy);
                break;

            case R.id.exit:
                // Closes this screen and all activities under it in the task with the same
                // affinity.
                finishAffinity();
                break;
        }
        return true;
    }

}

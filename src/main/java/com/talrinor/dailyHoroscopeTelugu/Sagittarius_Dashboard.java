/*
 * Acts as the Sagittarius hub. Four button handlers each open one reading screen (daily, weekly,
 * monthly or yearly), and a banner ad loads into the layout's ad container. Unlike the reading
 * screens, it fetches no data, so it has no background task or spinner. The options menu is the
 * same one the reading screens use, with sharing, store links, about, privacy policy and exit.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

public class Sagittarius_Dashboard extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sagittarius_dashboard);

        // The ad view is created in code and added to the container, then asked for its first ad.
        // The container must exist in the inflated layout, or the cast result is null.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        final LinearLayout adContainer = ((LinearLayout) findViewById(R.id.applovin_banner));
        adContainer.addView(adView);
        adView.loadNextAd();


    }

    /**
     * Each bt_ method has the public void (View) shape that an XML android:onClick attribute
     * requires. Each one starts a new activity on top of this one, so back returns here.
     */
    public void bt_001(View view) {
        Intent i=new Intent(this,Sagittarius_Daily.class);
        startActivity(i);
    }

    public void bt_002(View view) {
        Intent i=new Intent(this,Sagittarius_Weekly.class);
        startActivity(i);
    }

    public void bt_003(View view) {
        Intent i=new Intent(this,Sagittarius_Monthly.class);
        startActivity(i);
    }

    public void bt_004(View view) {
        Intent i=new Intent(this,Sagittarius_Yearly.class);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);
        return true;
    }


    /**
     * Every selection returns true, even unmatched IDs, so the superclass handler is not invoked.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share_app:
                // Builds a plain-text send intent whose text is the sharing message immediately
                // followed by the sharing URL.
                String message = getResources().getString(R.string.app_sharing_message);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, message + getString(R.string.app_sharing_url));
                i.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Share App Using.."));
                break;
            case R.id.rating_dialog:
                // The rating and update entries both open the same app URL through a chooser; only
                // the update entry shows a toast first.
                Intent i_r_dialog = new Intent(Intent.ACTION_VIEW);
                i_r_dialog.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(i_r_dialog, "Choose Play Store"));
                break;
            case R.id.check_update:
                Intent i_c_update = new Intent(Intent.ACTION_VIEW);
                i_c_update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i_c_update, "Choose Play Store"));
                break;
            case R.id.more_free_apps:
                Intent i_more_free_apps = new Intent(Intent.ACTION_VIEW);
                i_more_free_apps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i_more_free_apps, "Choose Play Store"));
                break;
            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;
            case R.id.privacy_policy:
                Intent i_privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(i_privacy);
                break;
            case R.id.exit:
                // Closes this hub and every activity below it that shares its task affinity, which
                // leaves the app.
                finishAffinity();
        }

        return true;
    }

}

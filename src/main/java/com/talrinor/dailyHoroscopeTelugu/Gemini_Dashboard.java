/*
 * Acts as the Gemini menu screen: it shows a banner ad and four handlers, each of which opens one
 * of the daily, weekly, monthly or yearly Gemini activities. No data is loaded here, and every
 * handler starts a new activity without passing any extras. The options menu works as on the other
 * screens, with share, store, privacy, about and exit actions.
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

public class Gemini_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gemini_dashboard);


        // Creates the banner in code, adds it to the applovin_banner container and starts loading
        // it asynchronously.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Gemini_Dashboard.this);
        LinearLayout adContainer = findViewById(R.id.applovin_banner);
        adContainer.addView(adView);
        adView.loadNextAd();
    }

    /**
     * Public and taking one View, the form a layout's android:onClick handler needs; the view
     * argument is ignored. Opens Gemini_Daily on top of this screen, which stays on the back
     * stack.
     */
    public void bt_001(View v) {
        Intent i = new Intent(Gemini_Dashboard.this, Gemini_Daily.class);
        startActivity(i);
    }

    /**
     * Same pattern; it opens Gemini_Weekly without extras.
     */
    public void bt_002(View v) {
        Intent i = new Intent(Gemini_Dashboard.this, Gemini_Weekly.class);
        startActivity(i);
    }

    /**
     * Same pattern; it opens Gemini_Monthly.
     */
    public void bt_003(View v) {
        Intent i = new Intent(Gemini_Dashboard.this, Gemini_Monthly.class);
        startActivity(i);
    }

    /**
     * Same pattern; it opens Gemini_Yearly.
     */
    public void bt_004(View v) {
        Intent i = new Intent(Gemini_Dashboard.this, Gemini_Yearly.class);
        startActivity(i);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true is required for the inflated menu_all items to show.
        return true;
    }

    /**
     * All cases break to one return true, so every selection, unknown ids included, is marked
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The message and the URL are concatenated with no separator, so any gap must be
                // in the resources.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(Gemini_Dashboard.this, "Share app with..", Toast.LENGTH_SHORT).show();
                // The chooser asks the user to pick an app every time instead of using a default.
                startActivity(Intent.createChooser(shareIntent, "Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Same app_url as check_update, but without a toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate, "Choose Play Store"));
                break;

            case R.id.more_free_apps:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Gemini_Dashboard.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Choose Play Store"));
                break;

            case R.id.check_update:
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Gemini_Dashboard.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(Gemini_Dashboard.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;


            case R.id.exit:
                // finishAffinity ends this activity and those beneath it in the task with the same
                // affinity.
                finishAffinity();
                break;

            default:
                break;
        }
        return true;
    }

}

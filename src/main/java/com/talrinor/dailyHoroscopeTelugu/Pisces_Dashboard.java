/*
 * Serves as the Pisces menu screen: it shows a layout with a banner ad and four handlers, each of
 * which opens one horoscope screen (daily, weekly, monthly or yearly). The handlers are public,
 * return void and take a View, which is the form Android requires for click handlers named through
 * android:onClick in a layout. The options menu matches the horoscope screens' menu: store links,
 * sharing, the privacy and about screens, and exit.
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

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

public class Pisces_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pisces_dashboard);

        // The banner is made in code, added to the applovin_banner container, and then asked for
        // its first ad.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout linearLayout = findViewById(R.id.applovin_banner);
        linearLayout.addView(banner);
        banner.loadNextAd();

    }

    /**
     * Starts Pisces_Daily on top of this screen. This activity stays in the back stack, so Back
     * returns here.
     */
    public void bt_001(View view) {

        Intent intent = new Intent(this, Pisces_Daily.class);
        startActivity(intent);
    }

    /**
     * Opens Pisces_Weekly the same way; the View argument is not used.
     */
    public void bt_002(View view) {

        Intent intent = new Intent(this, Pisces_Weekly.class);
        startActivity(intent);
    }

    /**
     * Opens Pisces_Monthly above this screen.
     */
    public void bt_003(View view) {

        Intent intent = new Intent(this, Pisces_Monthly.class);
        startActivity(intent);
    }

    /**
     * Opens Pisces_Yearly above this screen.
     */
    public void bt_004(View view) {

        Intent intent = new Intent(this, Pisces_Yearly.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch, and any unknown id, returns true, so the menu item always counts as
        // consumed.
        switch (item.getItemId()) {
            case R.id.more_free_apps:
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_store_url))), "Choose Play Store"));
                break;
            case R.id.check_update:
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            // The same app_url as check_update, opened without a toast.
            case R.id.rating_dialog:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;
            case R.id.about_us:
                A_AboutUs.aboutUs(Pisces_Dashboard.this);
                break;
            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message and the URL are concatenated directly, with no separator.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

            case R.id.exit:
                // Closes this dashboard and every activity below it in the task with the same
                // affinity.
                finishAffinity();
                break;

        }
        return true;
    }
}

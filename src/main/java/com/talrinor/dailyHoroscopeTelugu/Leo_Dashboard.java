/*
 * Acts as the hub for the Leo screens: it shows a banner ad and four button handlers, each of
 * which starts one of Leo_Daily, Leo_Weekly, Leo_Monthly or Leo_Yearly. It fetches no data itself.
 * The options menu reuses the menu_all resource and the same action cases as the horoscope
 * screens.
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

public class Leo_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the applovin_banner container used just below, and buttons that
        // name the bt_ handlers.
        setContentView(R.layout.leo_dashboard);

        //AppLovin Banner Ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // The banner view is created in code, added to the container, then asked to load its first
        // ad.
        LinearLayout linearLayout = findViewById(R.id.applovin_banner);
        linearLayout.addView(adView);
        adView.loadNextAd();
        //-----------------------------------------------------------------

    }

    /**
     * Public, returning void and taking one View, which is the form Android needs for a method
     * named in a layout's onClick attribute; it opens Leo_Daily.
     */
    public void bt_001(final View view) {
        startActivity(new Intent(this, Leo_Daily.class));
    }

    /**
     * Same handler form; it opens Leo_Weekly.
     */
    public void bt_002(final View view) {
        startActivity(new Intent(this, Leo_Weekly.class));
    }

    /**
     * Same handler form; it opens Leo_Monthly.
     */
    public void bt_003(final View view) {
        startActivity(new Intent(this, Leo_Monthly.class));
    }

    /**
     * Same handler form; it opens Leo_Yearly.
     */
    public void bt_004(final View view) {
        startActivity(new Intent(this, Leo_Yearly.class));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true is what causes the menu to be shown.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy_policy: {
                startActivity(new Intent(this, A_PrivacyPolicy.class));
                break;
            }
            case R.id.rating_dialog: {
                final Intent intentRating = new Intent(Intent.ACTION_VIEW);
                // Opens app_url through a chooser rather than a fixed app.
                intentRating.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intentRating, "Choose Play Store"));
                break;
            }
            case R.id.about_us: {
                A_AboutUs.aboutUs(this);
                break;
            }
            case R.id.share_app: {
                // The sharing message and URL are joined with nothing between them, so any space
                // must be part of one of the resources.
                final String sharing_message = getResources().getString(R.string.app_sharing_message);
                final Intent intentShare = new Intent();
                intentShare.setAction(Intent.ACTION_SEND);
                intentShare.putExtra(Intent.EXTRA_TEXT, sharing_message + getString(R.string.app_sharing_url));
                intentShare.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();

                //Displaying sharing sheet to share the app
                //You can use this sheet to messaging using facebook, whatsApp and others
                startActivity(Intent.createChooser(intentShare, "Share App Using.."));
                break;
            }

            case R.id.check_update: {
                final Intent intentUpdate = new Intent(Intent.ACTION_VIEW);
                // Opens the same link as rating_dialog and adds a toast.
                intentUpdate.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentUpdate, "Choose Play Store"));
                break;
            }

            case R.id.more_free_apps: {
                final Intent intentMoreApps = new Intent(Intent.ACTION_VIEW);
                intentMoreApps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentMoreApps, "Choose Play Store"));
                break;
            }
            // finishAffinity closes this screen and every screen below it in the task that shares
            // its affinity.
            case R.id.exit: {
                //To close the app
                this.finishAffinity();
                break;
            }
        }
        // Reached for every item, including unlisted ids, so every selection counts as handled.
        return true;
    }

}

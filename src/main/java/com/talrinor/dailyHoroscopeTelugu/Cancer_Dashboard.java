/*
 * Hub screen for Cancer with a banner ad and four button handlers that open the daily, weekly,
 * monthly and yearly horoscope activities. It carries the same options menu as the detail screens:
 * rating and update links, sharing, an about dialog, more apps, the privacy policy and exit. Each
 * screen it starts sits above this one, so Back returns to the hub.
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

public class Cancer_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancer_dashboard);


        AppLovinAdView adView;
        LinearLayout layout;

        // Patch it inside with Layout
        layout = findViewById(R.id.applovin_banner);
        // The banner is created in code, placed in the layout's placeholder container and starts
        // loading its first ad at once.
        adView = new AppLovinAdView(AppLovinAdSize.BANNER,this);
        layout.addView(adView);
        adView.loadNextAd();


    }



    // Button Link
    public void bt_001(View view) {
        // The handlers ignore the clicked view and each always opens one fixed screen, named by
        // its explicit class.
        Intent intent = new Intent(this, Cancer_Daily.class);
        startActivity(intent);
    }

    public void bt_002(View view) {
        Intent intent = new Intent(this, Cancer_Weekly.class);
        startActivity(intent);
    }

    public void bt_003(View view) {
        Intent intent = new Intent(this, Cancer_Monthly.class);
        startActivity(intent);
    }

    /**
     * The naming pattern runs in order: bt_001 opens the daily screen and bt_004 the yearly one.
     */
    public void bt_004(View view) {
        Intent intent = new Intent(this, Cancer_Yearly.class);
        startActivity(intent);
    }

    // Button Link End



    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_all resource is inflated here, so any id handled below must exist in that menu
        // file.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item selection
        switch (item.getItemId()) {

            case R.id.rating_dialog:
                Intent ratingDialog = new Intent(Intent.ACTION_VIEW);
                // The rating and update items open the same app_url address; only the update item
                // shows a toast first.
                ratingDialog.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(ratingDialog, "Choose Play Store"));
                break;

            case R.id.share_app:
                String sSubject = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The sharing message and URL are concatenated as they are, and the type is set to
                // text/plain so text-sharing apps appear in the chooser.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sSubject + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(Cancer_Dashboard.this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

            case R.id.check_update:
                Intent updateCheck = new Intent(Intent.ACTION_VIEW);
                updateCheck.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Cancer_Dashboard.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(updateCheck, "Choose Play Store"));
                break;

            case R.id.about_us:
                // The about dialog is built by a static helper that needs this activity as its
                // context.
                A_AboutUs.aboutUs(Cancer_Dashboard.this);
                break;

            case R.id.more_free_apps:
                Intent moreFreeApps = new Intent(Intent.ACTION_VIEW);
                moreFreeApps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Cancer_Dashboard.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(moreFreeApps, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent open_privacy_policy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(open_privacy_policy);
                break;

            case R.id.exit:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
                break;

        }
        // Returns true even when no case matches, so unhandled ids are still reported as handled.
        return true;
    }
    // Menu End

}

/*
 * Shows the menu screen for one sign, with a banner ad and four handlers that open its daily,
 * weekly, monthly and yearly screens. Each handler takes the clicked View and starts the matching
 * activity with an explicit intent. No data is passed, and each target loads its own reading. The
 * options menu offers the same shared items as the reading screens.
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

public class Taurus_Dashboard extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taurus_dashboard);

        //AppLovinAdView Configure
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        //AppLovinAdView - END

    }

    //Button Activity
    public void bt_001(View view) {
        // Explicit intent with no extras; Taurus_Daily reads its page address from resources, not
        // from this intent.
        Intent intent = new Intent(this, Taurus_Daily.class);
        startActivity(intent);
    }

    public void bt_002(View view) {
        Intent intent = new Intent(this, Taurus_Weekly.class);
        startActivity(intent);
    }

    public void bt_003(View view) {
        Intent intent = new Intent(this, Taurus_Monthly.class);
        startActivity(intent);
    }

    public void bt_004(View view) {
        // Each press starts a new instance, so repeated taps stack several copies of the target
        // screen.
        Intent intent = new Intent(this, Taurus_Yearly.class);
        startActivity(intent);
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every case ends at return true, so any selected item, listed or not, is reported as
        // handled.
        switch (item.getItemId()) {
            case R.id.about_us:
                A_AboutUs.aboutUs(Taurus_Dashboard.this);
                break;
            //Rating Dialog (play store)
            case R.id.rating_dialog:
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(getString(R.string.app_url)));
                    // A chooser makes the system ask each time which app opens the link, instead
                    // of using a saved default.
                    startActivity(Intent.createChooser(i, "Choose Play Store"));
                }
                break;

            case R.id.share_app:
                // Message
                String app_sharing_message = getResources().getString(R.string.app_sharing_message);
                Intent intent = new Intent(); //Implicit Intent

                intent.setAction(Intent.ACTION_SEND);
                // The link is appended straight after the message, so any space between them must
                // be in the message resource.
                String shareMessage = app_sharing_message + getString(R.string.app_sharing_url);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Share App Using.."));

                break;

            //Privacy Policy
            case R.id.privacy_policy:
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;

            //check update
            case R.id.check_update:
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(getString(R.string.app_url)));
                    Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                    startActivity(Intent.createChooser(i, "Choose Play Store"));
                }
                break;

            //more free APPs
            case R.id.more_free_apps:
                {
                    Intent store = new Intent(Intent.ACTION_VIEW);
                    store.setData(Uri.parse(getString(R.string.app_store_url)));
                    Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                    startActivity(Intent.createChooser(store, "Choose Play Store"));
                }
                break;

            //exit from App
            case R.id.exit:
                // Ends this activity and those beneath it in the task; the case falls into
                // default, which only breaks.
                finishAffinity();

            default:
                break;
        }
        return true;
    }
}

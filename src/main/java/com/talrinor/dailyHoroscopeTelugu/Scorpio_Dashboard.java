/*
 * Hub screen for Scorpio that opens the daily, weekly, monthly or yearly horoscope screen through
 * four click handlers. It also shows an AppLovin banner and the shared options menu for about,
 * update, rating, share, more apps, privacy policy and exit. It loads no data itself.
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

public class Scorpio_Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorpio_dashboard);

        // A new banner view is built on every onCreate, so a recreated activity gets a fresh ad
        // view in the applovin_banner layout.
        AppLovinAdView adView= new AppLovinAdView(AppLovinAdSize.BANNER,Scorpio_Dashboard.this);
        LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        // Requests the first ad right after the view is attached.
        adView.loadNextAd();
    }

    /**
     * Opens Scorpio_Daily. Each handler is public, returns void and takes one View, the signature
     * that android:onClick binds to by name, so renaming it would break such a binding.
     */
    public void bt_001(View view) {
        // Each call pushes a new activity onto the back stack, so Back returns to this hub.
        Intent intent = new Intent(Scorpio_Dashboard.this, Scorpio_Daily.class);
        startActivity(intent);
    }
    /**
     * Opens Scorpio_Weekly.
     */
    public void bt_002(View view) {
        Intent intent = new Intent(Scorpio_Dashboard.this, Scorpio_Weekly.class);
        startActivity(intent);
    }
    /**
     * Opens Scorpio_Monthly.
     */
    public void bt_003(View view) {
        Intent intent = new Intent(Scorpio_Dashboard.this, Scorpio_Monthly.class);
        startActivity(intent);
    }
    /**
     * Opens Scorpio_Yearly.
     */
    public void bt_004(View view) {
        Intent intent = new Intent(Scorpio_Dashboard.this, Scorpio_Yearly.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Adding Content to Menu Bar Items
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        //Checking for Selected Values from Menu
        switch (item.getItemId()){
            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;
            case R.id.check_update:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                // The chooser is forced even when a default app exists for the store link.
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.rating_dialog:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.share_app:
                String sharingMessage = getResources().getString(R.string.app_sharing_message);
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The message and URL are joined without any separator.
                intent.putExtra(Intent.EXTRA_TEXT, sharingMessage + getString(R.string.app_sharing_url));
                intent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Share App Using.."));
                break;
            case R.id.more_free_apps:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                intent = new Intent(Scorpio_Dashboard.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;
            case R.id.exit:
                // Ends this activity and those below it that share its affinity; as the final case
                // it has no break.
                finishAffinity();
        }
        // True is returned for every item, including ids that match no case.
        return true;
    }
}

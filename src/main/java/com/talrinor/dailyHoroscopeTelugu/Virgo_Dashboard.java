/*
 * A navigation screen for one sign. onCreate inflates the layout and adds a banner ad. Four public
 * handlers, each taking a View as an XML onClick handler requires, start Virgo_Daily,
 * Virgo_Weekly, Virgo_Monthly or Virgo_Yearly with an explicit Intent, leaving this screen on the
 * back stack. The options menu matches the other screens: store and update links, sharing, privacy
 * policy, about, and exit.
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

public class Virgo_Dashboard extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before findViewById. Without an inflated layout the lookup returns null and
        // addView would throw.
        setContentView(R.layout.virgo_dashboard);

        // create ad view
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Virgo_Dashboard.this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );
        // The ad is requested only after the view is attached to its container.
        adView.loadNextAd();
    }
    /**
     * Opens Virgo_Daily. The View argument is unused, but the parameter is required for the method
     * to serve as a click handler.
     */
    public void bt_001(View v)
    {
        Intent go=new Intent(this, Virgo_Daily.class);
        startActivity(go);
    }

    public void bt_002(View v)
    {
        // Opens Virgo_Weekly on top of this screen, so Back returns here.
        Intent go=new Intent(this,Virgo_Weekly.class);
        startActivity(go);
    }

    public void bt_003(View v)
    {
        // Opens Virgo_Monthly the same way.
        Intent go=new Intent(this,Virgo_Monthly.class);
        startActivity(go);
    }

    public void bt_004(View v)
    {
        // Opens Virgo_Yearly the same way.
        Intent go=new Intent(this,Virgo_Yearly.class);
        startActivity(go);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) // Add Menu to Activity
    {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true; // if we want to show the menu. Using false we can hide the menu
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) // This method happens when user selecting items from the menu
    {
        switch(item.getItemId())
        {
            case R.id.more_free_apps:
                Intent intent_more_apps=new Intent (Intent.ACTION_VIEW);
                intent_more_apps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this,"Find More Free Apps !",Toast.LENGTH_SHORT).show();
                // The chooser appears on every tap, even if a default app exists for the store
                // URL.
                startActivity(Intent.createChooser(intent_more_apps,"Choose Play Store"));
                break;

            case R.id.share_app:
                String text = this.getResources().getString(R.string.app_sharing_message);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // The two strings are joined with no separator added here.
                share_intent.putExtra(Intent.EXTRA_TEXT, text+getString(R.string.app_sharing_url));
                share_intent.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(share_intent,"Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent intent_social=new Intent (Intent.ACTION_VIEW);
                intent_social.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent_social,"Choose Play Store"));
                break;

            case R.id.check_update:
                Intent intent_update=new Intent (Intent.ACTION_VIEW);
                intent_update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this,"You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent_update,"Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent go_next=new Intent(this, A_PrivacyPolicy.class);
                startActivity(go_next);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            case R.id.exit:
                // Closes this dashboard and the activities below it that share its affinity.
                finishAffinity();
                break;
        }
        // True is returned for every item, including ids no case handles.
        return true;
    }

}

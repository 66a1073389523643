/*
 * Serves as the Capricorn menu screen. It shows an AppLovin banner, and its bt_001 to bt_004
 * handlers open the daily, weekly, monthly and yearly horoscope screens with explicit Intents.
 * Each handler takes a View and returns void, the form Android's android:onClick layout attribute
 * expects, so buttons can be bound to them by name. The options menu repeats the about, update,
 * rating, more-apps, privacy, share and exit actions.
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

public class Capricorn_Dashboard extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capricorn_dashboard);

		AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
		LinearLayout ll_appLovinBanner = findViewById(R.id.applovin_banner);
		ll_appLovinBanner.addView( adView );
		// The banner is attached to the applovin_banner container first and then asked to load its
		// first ad.
		adView.loadNextAd();

	}

	
	// sub panel viewer buttons //
  	public void bt_001(View v) {
   		// No extras are sent because the daily screen takes its page address from its own string
   		// resources.
   		Intent intent_C_Daily = new Intent(this, Capricorn_Daily.class);
    	startActivity(intent_C_Daily);
   	}
	/**
	 * bt_002 to bt_004 follow the same pattern for the weekly, monthly and yearly screens.
	 * Renaming any of them breaks a layout onClick that refers to it by name.
	 */
	public void bt_002(View v) {
   		Intent intent_C_Weekly = new Intent(this, Capricorn_Weekly.class);
    	startActivity(intent_C_Weekly);
   	}		
	public void bt_003(View v) {
   		Intent intent_C_Monthly = new Intent(this, Capricorn_Monthly.class);
    	startActivity(intent_C_Monthly);
   	}	
	public void bt_004(View v) {
   		Intent intent_C_Yearly = new Intent(this, Capricorn_Yearly.class);
    	startActivity(intent_C_Yearly);
   	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_all, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every path returns true, unknown ids included, so selections are never passed to the
		// superclass.
		switch (item.getItemId()) {
		case R.id.about_us:
			A_AboutUs.aboutUs(this);
			break; 
		case R.id.check_update:
			Intent intent_check_update = new Intent(Intent.ACTION_VIEW);
			intent_check_update.setData(Uri.parse(getString(R.string.app_url)));
			Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
			startActivity(Intent.createChooser(intent_check_update, "Choose Play Store"));
			break;
		case R.id.exit:
			// Finishes this dashboard and the activities below it that share its task affinity.
			finishAffinity();
			break;
		case R.id.more_free_apps:
			Intent intent_more_apps = new Intent(Intent.ACTION_VIEW);
			intent_more_apps.setData(Uri.parse(getString(R.string.app_store_url)));
			Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
			startActivity(Intent.createChooser(intent_more_apps, "Choose Play Store"));
			break;
		case R.id.privacy_policy:
			Intent intent_A_PrivacyPolicy = new Intent(this, A_PrivacyPolicy.class);
			startActivity(intent_A_PrivacyPolicy);
			break;
		case R.id.rating_dialog:
			Intent rate_intent = new Intent(Intent.ACTION_VIEW);
			rate_intent.setData(Uri.parse(getString(R.string.app_url)));
			startActivity(Intent.createChooser(rate_intent, "Choose Play Store"));
			break;
		case R.id.share_app:
			String text = getResources().getString(R.string.app_sharing_message);

			Intent intent_share = new Intent();
			intent_share.setAction(Intent.ACTION_SEND);
			// The sharing message and URL are joined with no separator, so any spacing must come
			// from the resources.
			intent_share.putExtra(Intent.EXTRA_TEXT, text + getString(R.string.app_sharing_url) );
			intent_share.setType("text/plain");
			Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
			startActivity(Intent.createChooser(intent_share, "Share App Using.."));
			break;
		default:
			break;
		}
		return true;
	}
	


	
}

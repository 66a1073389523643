/*
 * Shows the weekly Cancer horoscope. onCreate starts a background GetData task that downloads the
 * page named by the cancer_weekly_horoscope_url string with Jsoup, then sets up an AppLovin banner
 * and a wave-styled progress spinner. On the worker thread GetData collects the date-range heading
 * and the reading into two builders. Back on the main thread, onPostExecute copies them into the
 * duration and horoscope TextViews, hides the spinner and shows a toast if the download threw an
 * IOException. The options menu offers about, update, rating, more-apps, privacy, share and exit
 * actions.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Cancer_Weekly extends AppCompatActivity {
	ProgressBar progressBar;
	WebView wv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cancer_weekly);
		
		// The task starts before progressBar is looked up below. That order works because
		// onPostExecute is posted to the main thread and cannot run until onCreate has returned.
		new GetData().execute();
		
		AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
		LinearLayout ll_appLovinBanner = findViewById(R.id.applovin_banner);
		ll_appLovinBanner.addView( adView );
		adView.loadNextAd();
		
		progressBar = findViewById(R.id.SpinKit); 
        Wave wave = new Wave();
        // Replaces the bar's default indeterminate drawable with SpinKit's Wave animation, which
        // stays visible until onPostExecute hides it.
        progressBar.setIndeterminateDrawable(wave);
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_all, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every branch, including unknown ids, reaches return true, so each selection is reported
		// as handled and none is passed to the superclass.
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
				// Finishes this activity and the ones below it in the task that share its
				// affinity, not only this screen.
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
	        	// The message and URL resources are joined with no separator, so any space or line
	        	// break between them must be inside the strings.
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
	
	
	
	/**
	 * Holds its results in fields rather than the return value. They are written in doInBackground
	 * on a worker thread and read in onPostExecute, which AsyncTask runs afterwards on the main
	 * thread.
	 */
	private class GetData extends AsyncTask<String,String,String> {
		
		StringBuilder sb_horoscope = new StringBuilder();
		StringBuilder sb_duration = new StringBuilder();
		/**
		 * Set only when connecting or reading throws IOException. The builders then stay empty, so
		 * both TextViews are cleared and the toast explains why.
		 */
		boolean failed;
		
		@Override
		protected String doInBackground(String... args) {
			
			Document doc = null;
			try {
			    doc = Jsoup.connect(getString(R.string.cancer_weekly_horoscope_url)).get();
			    
			    // Elements.text() joins the text of every match with single spaces, so two
			    // matching headings "A" and "B" become "A B".
			    Elements elements_duration = doc.select("h2.text-center");
			    sb_duration.append(elements_duration.text());
			    
			    // The div must carry all three classes. The text of all matches lands in one
			    // paragraph, with no line breaks between blocks.
			    Elements elements_horoscope = doc.select("div.ui-padding-all.ui-large-content.text-justify");
		        sb_horoscope.append(elements_horoscope.text() );
			} 
			catch (IOException e) { failed = true; }
			// The return value is null because the results travel through the builder fields
			// instead.
			return null;
		}
		
		@Override
		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			
		    TextView tv_duration = findViewById(R.id.duration);
		    tv_duration.setText(sb_duration.toString());
		   
		    TextView tv_horoscope = findViewById(R.id.horoscope);
		    tv_horoscope.setText(sb_horoscope.toString());
		    
		    progressBar.setVisibility(View.INVISIBLE);
		    if (failed) Toast.makeText(Cancer_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
		}
	}
	
}

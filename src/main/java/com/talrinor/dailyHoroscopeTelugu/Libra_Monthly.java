/*
 * Shows the monthly Libra reading by fetching a web page on a background thread and putting its
 * date heading and its reading text into two text views. onCreate starts GetData, then adds a
 * banner ad and a wave spinner. onPostExecute copies the collected text, hides the spinner, and
 * shows a toast when the fetch failed. The options menu provides the shared app actions: share,
 * rate, update, more apps, about, privacy and exit.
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

public class Libra_Monthly extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libra_monthly);

        // Runs before progressBar is assigned below. This is safe to order this way because
        // onPostExecute is posted to the main thread and waits for onCreate to return.
        new GetData().execute();

        // AppLovin--Banner---
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // A LinearLayout with this id must exist in libra_monthly, or the addView call throws a
        // NullPointerException.
        final LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        /// AppLovin----

        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The wave spinner stays visible until the task hides it.
        progressBar.setIndeterminateDrawable(wave);
    }


    /**
     * The builders and the flag carry the result from the background thread to onPostExecute; the
     * String generic types are not used for that.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set only when the fetch throws, before anything is appended, so both builders stay empty
         * in that case.
         */
        boolean failed;


        @Override
        protected String doInBackground(String... strings) {
            try {
                // Connect to the website
                Document doc = Jsoup.connect(getString(R.string.libra_monthly_horoscope_url)).get();

                // Get the timing
                Elements elements_duration = doc.select("h2.text-center");
                // Every matching heading's text, joined with single spaces; empty when the page
                // has none.
                sb_duration.append(elements_duration.text());

                // Get the page
                Elements elements_horoscope = doc.select("div.ui-padding-all.ui-large-content.text-justify");
                 // All matches are flattened into one string with whitespace collapsed, so
                 // paragraph breaks are lost.
                 sb_horoscope.append(elements_horoscope.text());

            } catch (IOException ex) {
                // Failures leave the text empty
                failed = true;
            }
            // The return value is ignored; onPostExecute reads the builders.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // On the main thread; it also runs after a failure, setting both views to empty
            // strings.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            // Hide progress Bar
            progressBar.setVisibility(View.INVISIBLE);
            // The toast is the only failure signal, since the views are left blank.
            if (failed) Toast.makeText(Libra_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returning true shows the shared menu_all items.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Falls through to return true for every id, so each click counts as handled.
        switch (item.getItemId()) {

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            // Sends the message and the app URL back to back, with no separator, as plain text
            // through a chooser.
            case R.id.share_app:                                                                                                            //Start:Selection of Sharing App
                String shareMessage = getResources().getString(R.string.app_sharing_message);
                Intent shareIntentObject = new Intent();
                shareIntentObject.setAction(Intent.ACTION_SEND);
                shareIntentObject.putExtra(Intent.EXTRA_TEXT, shareMessage + getString(R.string.app_sharing_url));
                shareIntentObject.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntentObject, "Share App Using.."));             //End : Selection of Sharing App

                break;

            case R.id.rating_dialog:                                                                                                        //Start:Selection of Rating app
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of Rating App

            // Same target as the rating branch (app_url), with a toast shown before the chooser.
            case R.id.check_update:                                                                                                         //Start:Selection of Update app
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this,"You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of Update App

            case R.id.more_free_apps:                                                                                                       //Start:Selection of More Apps
                Intent store = new Intent(Intent.ACTION_VIEW);
                store.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this,"Find More Free Apps !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(store,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of More Apps

            case R.id.privacy_policy:
                Intent privacy = new Intent(this,A_PrivacyPolicy.class);
                startActivity(privacy);
                break;

            case R.id.exit:
                // Finishes this activity and all activities below it in the task that share its
                // affinity.
                finishAffinity();
                break;
        }
        return true;
    }
}

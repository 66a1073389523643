/*
 * Shows the yearly Leo reading: a background task downloads a page, collects the text of every
 * content card, and puts it into one text view. onCreate starts GetData first, then adds a banner
 * ad and styles the progress spinner. onPostExecute writes the collected text, hides the spinner,
 * and shows a toast if the fetch failed. The options menu offers the app's shared actions: share,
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Leo_Yearly extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leo_yearly);

        // Started before progressBar is set below. That order is fine because onPostExecute is
        // queued on the main thread and cannot run until onCreate finishes.
        new GetData().execute();

        // AppLovin--Banner---
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // The leo_yearly layout must contain a LinearLayout with this id, otherwise addView throws
        // a NullPointerException.
        final LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        /// AppLovin----

        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The wave drawable replaces the default spinner and stays visible until onPostExecute
        // sets the bar to INVISIBLE.
        progressBar.setIndeterminateDrawable(wave);
    }

    /**
     * Hands its output to onPostExecute through sb_horoscope and failed; the generic String types
     * carry nothing.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Becomes true only if the fetch throws, and then sb_horoscope stays empty because no card
         * has been appended yet.
         */
        boolean failed;


        @Override
        protected String doInBackground(String... strings) {
            try {
                // Connect to the website
                Document doc = Jsoup.connect(getString(R.string.leo_yearly_horoscope_url)).get();

                // Get the page
                Elements elements_horoscope = doc.select("div.card-view-content");

                // Each card adds a newline and then its flattened text, so the result always
                // starts with a newline: cards "A" and "B" give "\nA\nB", and no cards give an
                // empty string.
                for (Element element : elements_horoscope) {
                    sb_horoscope.append("\n" + element.text());
                }

            } catch (IOException ex) {
                // Failures leave the text empty
                failed = true;
            }
            // The return value is unused; the builder holds the result.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // On the main thread; on failure it sets the view to an empty string.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            // Hide progress Bar
            progressBar.setVisibility(View.INVISIBLE);
            // The toast is the only failure signal, since the view is simply left blank.
            if (failed) Toast.makeText(Leo_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Inflates the menu shared by the app's screens; returning true displays it.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, handled or not.
        switch (item.getItemId()) {

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            // Builds a plain-text ACTION_SEND whose text is the sharing message followed directly
            // by the app URL, and offers it through a chooser.
            case R.id.share_app:                                                                                                            //Start:Selection of Sharing App
                String shareMessage = getResources().getString(R.string.app_sharing_message);
                Intent shareIntentObject = new Intent();
                shareIntentObject.setAction(Intent.ACTION_SEND);
                shareIntentObject.putExtra(Intent.EXTRA_TEXT, shareMessage + getString(R.string.app_sharing_url));
                shareIntentObject.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntentObject, "Share App Using.."));             //End : Selection of Sharing App

                break;

            // This branch and check_update open the same app_url through a chooser; only the
            // update branch shows a toast first.
            case R.id.rating_dialog:                                                                                                        //Start:Selection of Rating app
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent,"Choose Play Store"));
                break;                                                                                                                      // End: Selection of Rating App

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
                // Closes this activity and all activities beneath it in the task that share its
                // affinity.
                finishAffinity();
                break;
        }
        return true;
    }
}

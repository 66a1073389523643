/*
 * Shows the daily Libra reading by scraping a web page on a background thread into two text views,
 * one for the date heading and one for the reading. onCreate starts GetData, then attaches a
 * banner ad and a wave spinner. The task fills two string builders; onPostExecute copies them into
 * the views, hides the spinner, and shows a toast if the page could not be fetched. The options
 * menu gives the app's shared share, rate, update, store, about, privacy and exit actions.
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

public class Libra_Daily extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libra_daily);

        // Started before progressBar is assigned; onPostExecute cannot run until onCreate returns
        // because both run on the main thread.
        new GetData().execute();

        // AppLovin--Banner---
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // The libra_daily layout must provide a LinearLayout with this id, or addView throws a
        // NullPointerException.
        final LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        /// AppLovin----

        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The wave animation shows until onPostExecute hides the bar.
        progressBar.setIndeterminateDrawable(wave);
    }

    /**
     * Passes its output through the two builders and the failed flag; the String generic types
     * carry nothing.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only when the fetch throws, which happens before any append, so both builders are
         * empty then.
         */
        boolean failed;


        @Override
        protected String doInBackground(String... strings) {
            try {
                // Connect to the website
                Document doc = Jsoup.connect(getString(R.string.libra_daily_horoscope_url)).get();

                // Get the timing
                Elements elements_duration = doc.select("div.ui-large-hdg");
                // Takes the text of every div with class ui-large-hdg, joined by single spaces, or
                // an empty string if none match.
                sb_duration.append(elements_duration.text());

                // Get the page
                Elements elements_horoscope = doc.getElementsByClass("ui-large-content");
                for (Element element : elements_horoscope) {
                    // Each match adds a newline and then its text, so the result starts with a
                    // newline: matches "A" and "B" give "\nA\nB".
                    sb_horoscope.append("\n" + element.text());
                }

            } catch (IOException ex) {
                // Failures leave the text empty
                failed = true;
            }
            // The return value is ignored; the builders carry the data.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Main-thread callback; on failure it sets both views to empty strings.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            // Hide progress Bar
            progressBar.setVisibility(View.INVISIBLE);
            // After a failed fetch this toast is the only visible sign, since the views are blank.
            if (failed) Toast.makeText(Libra_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Returning true shows the shared menu_all menu on this screen.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    /**
     * Still overrides the framework callback without the annotation, because the signature
     * matches. It returns true for every item, including unlisted ids.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            // The shared text is the message immediately followed by the app URL, with nothing
            // added between them, sent as text/plain through a chooser.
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

            // Opens the same app_url as the rating branch, with an extra toast before the chooser.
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
                // Ends this activity and all activities below it in the task that share its
                // affinity.
                finishAffinity();
                break;
        }
        return true;
    }
}

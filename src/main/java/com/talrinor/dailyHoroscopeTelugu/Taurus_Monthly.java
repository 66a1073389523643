/*
 * Shows one sign's monthly reading, scraped from a web page, under a banner ad, with a spinner
 * during loading. onCreate starts GetData first and then configures the ad and the spinner. On a
 * worker thread the task downloads the page and stores the date heading and the reading in two
 * builders. onPostExecute writes them to text views and hides the spinner. When the download
 * throws, the views stay empty and a long toast reports it. The options menu sends each item to
 * another screen, a share sheet or an app chooser.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Taurus_Monthly extends AppCompatActivity {
    WebView wv;
    /**
     * Found in onCreate after the task starts; onPostExecute can still use it because the main
     * thread finishes onCreate before dispatching that callback.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taurus_monthly);
        new GetData().execute();

        //AppLovinAdView Configure
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, Taurus_Monthly.this);
        LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        //AppLovinAdView - END

        //Spinkit
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);
        //Spinkit END

    }

    /**
     * The declared result is unused, since doInBackground returns null; the fields below carry
     * data from the worker thread to onPostExecute.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only if the fetch or parse throws IOException; other exceptions escape this task.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... params) {
            try {
                // The blocking call that forces this work onto doInBackground; the address comes
                // from string resources.
                Document doc = Jsoup.connect(getString(R.string.taurus_monthly_horoscope_url)).get();
                Elements elements_duration = doc.select("h2.text-center");
                // Headings with that class are joined with single spaces, so "A" and "B" give "A
                // B"; none give an empty string.
                sb_duration.append(elements_duration.text());

                Elements elements_horoscope = doc.select("div.ui-padding-all.ui-large-content.text-justify");
                // Only divs carrying all three classes match, and their texts merge into one
                // space-joined paragraph.
                sb_horoscope.append(elements_horoscope.text());

            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());

            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // Hidden but still taking up space, so the text views keep their positions.
            progressBar.setVisibility(View.INVISIBLE);
            // On failure the views have already been blanked, so this toast alone tells the user
            // something went wrong.
            if (failed) Toast.makeText(Taurus_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();

        }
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
        // Falls through to return true for every id, so unlisted items are also reported as
        // handled.
        switch (item.getItemId()) {
            case R.id.about_us:
                A_AboutUs.aboutUs(Taurus_Monthly.this);
                break;
            //Rating Dialog (play store)
            case R.id.rating_dialog:
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(getString(R.string.app_url)));
                    startActivity(Intent.createChooser(i, "Choose Play Store"));
                }
                break;

            case R.id.share_app:
                // Message
                String app_sharing_message = getResources().getString(R.string.app_sharing_message);
                Intent intent = new Intent(); //Implicit Intent

                intent.setAction(Intent.ACTION_SEND);
                // No separator is added between the message and the link, so the spacing has to be
                // in the message resource.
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
                // Finishes this activity and those below it in the same task; control then drops
                // into default, which only breaks.
                finishAffinity();

            default:
                break;
        }
        return true;
    }
}

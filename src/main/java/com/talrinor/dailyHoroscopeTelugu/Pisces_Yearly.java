/*
 * Shows the yearly Pisces reading. A background task downloads a web page, collects the text of
 * every content card into one string, and puts that string into a single text view. onCreate
 * starts the task, then adds a banner ad and styles the spinner. The task's onPostExecute runs on
 * the main thread only after onCreate has returned, so it can hide the spinner safely. A shared
 * options menu handles sharing, store links, about, privacy policy and exit.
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Pisces_Yearly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pisces_yearly);

        // The task is started before progressBar is assigned. This is safe because onPostExecute
        // is queued on the main thread and runs only once onCreate has finished.
        new GetData().execute();

        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        final LinearLayout adContainer = ((LinearLayout) findViewById(R.id.applovin_banner));
        adContainer.addView(adView);
        adView.loadNextAd();

        // The wave drawable replaces the default indeterminate animation; the bar stays visible
        // until the task completes.
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);
        return true;
    }


    /**
     * Returns true for every item, even IDs not handled below, so the superclass never sees a menu
     * selection.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share_app:
                // The shared text is the sharing message followed directly by the sharing URL.
                String message = getResources().getString(R.string.app_sharing_message);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, message + getString(R.string.app_sharing_url));
                i.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Share App Using.."));
                break;
            case R.id.rating_dialog:
                Intent i_r_dialog = new Intent(Intent.ACTION_VIEW);
                i_r_dialog.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(i_r_dialog, "Choose Play Store"));
                break;
            case R.id.check_update:
                Intent i_c_update = new Intent(Intent.ACTION_VIEW);
                i_c_update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i_c_update, "Choose Play Store"));
                break;
            case R.id.more_free_apps:
                Intent i_more_free_apps = new Intent(Intent.ACTION_VIEW);
                i_more_free_apps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i_more_free_apps, "Choose Play Store"));
                break;
            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;
            case R.id.privacy_policy:
                Intent i_privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(i_privacy);
                break;
            case R.id.exit:
                // Ends this activity and any below it that share its task affinity.
                finishAffinity();
        }

        return true;
    }

    /**
     * Builds the reading on a worker thread. onPostExecute reads the builder on the main thread
     * after doInBackground has completed.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only when the page fetch throws IOException, in which case the builder is still
         * empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {

            try {
                Document doc = Jsoup.connect(getString(R.string.pisces_yearly_horoscope_url)).get();

                Elements elements_horoscope;
                // Selects every div with the card-view-content class, in document order.
                elements_horoscope = doc.select("div.card-view-content");

                for (Element e : elements_horoscope) {
                    // Each card is prefixed with a newline, so cards "A" and "B" give "\nA\nB":
                    // the text starts with a blank line and each card sits on its own line.
                    // Elements.text() would instead join the cards with spaces. Zero cards leave
                    // the builder empty.
                    sb_horoscope.append("\n" + e.text());
                }
            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Only the horoscope view is filled; the result string passed in is unused, because
            // doInBackground returns null.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            progressBar.setVisibility(View.INVISIBLE);
            // The error toast appears only when the download failed. An empty page that loads
            // successfully shows blank text silently.
            if (failed) Toast.makeText(Pisces_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

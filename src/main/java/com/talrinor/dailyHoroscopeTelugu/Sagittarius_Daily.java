/*
 * Shows the daily Sagittarius reading. A background task fetches a web page, takes its date
 * heading and every large-content block, and writes them into two text views. The banner ad and
 * the spinner drawable are set up in onCreate after the task is launched. onPostExecute is
 * delivered on the main thread only after onCreate returns, so progressBar is assigned before it
 * is hidden. Menu items lead to sharing, store pages, about, privacy policy or exiting.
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

public class Sagittarius_Daily extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sagittarius_daily);

        // Launched first, which is safe because onPostExecute cannot run while onCreate is still
        // executing on the main thread.
        new GetData().execute();

        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        final LinearLayout adContainer = ((LinearLayout) findViewById(R.id.applovin_banner));
        adContainer.addView(adView);
        adView.loadNextAd();

        // The spinner keeps showing the wave animation until onPostExecute makes it invisible.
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
     * Returns true for any item, including unmatched IDs, which keeps any default menu handling in
     * the superclass from running.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share_app:
                // The chosen app receives the sharing message with the sharing URL appended
                // directly after it.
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
                // Finishes this activity together with those below it that share its task
                // affinity.
                finishAffinity();
        }

        return true;
    }

    /**
     * Collects the heading and body on a worker thread. The builders are read only in
     * onPostExecute, which AsyncTask runs after doInBackground ends.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set only when the fetch throws IOException. Both builders then stay empty, because the
         * fetch precedes every append.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {

            try {
                Document doc = Jsoup.connect(getString(R.string.sagittarius_daily_horoscope_url)).get();

                Elements elements_duration;
                // All matching heading divs are joined with single spaces by Elements.text(), so
                // "Mon" and "Tue" become "Mon Tue". No match gives an empty string.
                elements_duration = doc.select("div.ui-large-hdg");
                sb_duration.append(elements_duration.text());

                // Matches any element with the ui-large-content class, not only divs, and does not
                // require the extra classes that the weekly and monthly pages select on.
                Elements elements_horoscope = doc.getElementsByClass("ui-large-content");

                for (Element e : elements_horoscope) {
                    // Each block gets a leading newline, so blocks "A" and "B" give "\nA\nB":
                    // every block starts a new line and the text opens with a blank line.
                    sb_horoscope.append("\n" + e.text());
                }
            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Both text views are overwritten, with empty strings if the fetch failed or nothing
            // matched.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            progressBar.setVisibility(View.INVISIBLE);
            // The toast shows only for an IOException, not when the page loads but yields no text.
            if (failed) Toast.makeText(Sagittarius_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows the monthly Sagittarius reading. A background task downloads a web page, extracts a
 * date-range heading and the body paragraph with CSS selectors, and fills two text views. onCreate
 * launches the task, then adds a banner ad and sets a wave spinner. Because onPostExecute runs on
 * the main thread after onCreate returns, the spinner field is set before it is hidden. The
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
import org.jsoup.select.Elements;

public class Sagittarius_Monthly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sagittarius_monthly);

        // Runs before progressBar is assigned. This works because the task's completion is
        // delivered to the main thread only after onCreate finishes.
        new GetData().execute();

        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        final LinearLayout adContainer = ((LinearLayout) findViewById(R.id.applovin_banner));
        adContainer.addView(adView);
        adView.loadNextAd();

        // The spinner stays visible with the wave drawable until onPostExecute hides it on success
        // or failure.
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
     * Returns true for all items, handled or not, so selections never reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share_app:
                // The shared text joins the sharing message and the sharing URL with nothing
                // between them.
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
                // Finishes this activity and any beneath it with the same task affinity; being the
                // last case, it needs no break.
                finishAffinity();
        }

        return true;
    }

    /**
     * Gathers the heading and body on a worker thread into two builders. onPostExecute, which
     * AsyncTask runs after doInBackground, copies them into the views.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only when the fetch throws IOException; the builders are then empty, since no
         * append happens before the fetch.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {

            try {
                Document doc = Jsoup.connect(getString(R.string.sagittarius_monthly_horoscope_url)).get();

                Elements elements;
                // Elements.text() joins all matching headings with single spaces, so "June" and
                // "2" become "June 2". No match gives an empty string and leaves failed false.
                elements = doc.select("h2.text-center");
                sb_duration.append(elements.text());

                // Only a div carrying all three classes together matches; if several match, their
                // texts run together separated by spaces.
                elements =doc.select("div.ui-padding-all.ui-large-content.text-justify");
                sb_horoscope.append(elements.text());
            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Both views are always set, and are cleared to empty text when nothing was fetched.
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            progressBar.setVisibility(View.INVISIBLE);
            // The error toast is tied to IOException alone; a page with no matching elements shows
            // empty views without a message.
            if (failed) Toast.makeText(Sagittarius_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows a weekly horoscope scraped from a web page, together with a banner ad and the shared
 * options menu. onCreate launches GetData and then sets up the banner and the spinner. GetData
 * fetches and parses the page on a background thread and stores the week heading and the reading
 * in two builders. Its onPostExecute writes them into the layout's TextViews on the UI thread and
 * hides the spinner. The builders and the failed flag are the state the two threads share; the UI
 * side reads them only after the background work has finished.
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

public class Aries_Weekly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aries_weekly);

        // Launching before progressBar is assigned is fine, because onPostExecute is posted to the
        // main thread and runs only after onCreate has returned.
        new GetData().execute();

        // applovin ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout adholder = this.findViewById(R.id.applovin_banner);
        adholder.addView(adView);
        adView.loadNextAd();

        //progress spinkit
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // Uses SpinKit's Wave drawable as the indeterminate animation; it keeps running until
        // onPostExecute makes the bar invisible.
        progressBar.setIndeterminateDrawable(wave);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case ends with break and the method then returns true, including for ids with no
        // case, so no menu selection is passed on as unhandled.
        switch (item.getItemId()){
            case R.id.about_us:
                A_AboutUs.aboutUs(Aries_Weekly.this);
                break;
            case R.id.check_update:
                Intent intentrate = new Intent(Intent.ACTION_VIEW);
                intentrate.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentrate, "Choose Play Store"));
                break;
            case R.id.exit:
                // Ends this activity together with all activities beneath it in the task.
                finishAffinity();
                break;
            case R.id.more_free_apps:
                Intent intentall = new Intent(Intent.ACTION_VIEW);
                intentall.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentall, "Choose Play Store"));
                break;
            case R.id.rating_dialog:
                Intent intent_rating_dialog = new Intent(Intent.ACTION_VIEW);
                intent_rating_dialog.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent_rating_dialog, "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(Aries_Weekly.this, A_PrivacyPolicy.class));
                break;
            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message and URL resources are concatenated as they stand, with nothing added
                // between them.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

        }


        return true;
    }

    /**
     * Output is returned through the instance fields, not the AsyncTask result, which is always
     * null.
     */
    private  class GetData extends AsyncTask<String, String, String> {

        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Becomes true only on an IOException from the fetch; the builders are then left empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                Document document = Jsoup.connect(getString(R.string.aries_weekly_horoscope_url)).get();

                Elements elements = document.select("h2.text-center");
                // text() merges all matching headings into one space-separated string, or an empty
                // one if the selector finds nothing, so markup changes give blank output rather
                // than a crash.
                sb_duration.append(elements.text());

                Elements elements_horoscope = document.select("div.ui-padding-all.ui-large-content.text-justify");
                sb_horoscope.append(elements_horoscope.text());


            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //horoscope duration
            TextView duration = findViewById(R.id.duration);
            // On failure both strings are empty, which clears the views before the failure toast
            // appears.
            duration.setText(sb_duration.toString());

            //horoscope
            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());

            // hide spinkit
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Aries_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }

    }
}

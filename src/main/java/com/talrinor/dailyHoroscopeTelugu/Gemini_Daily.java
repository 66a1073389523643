/*
 * Shows the daily Gemini horoscope, taken from a web page whose address is a string resource, with
 * a banner ad and the app's shared options menu. onCreate starts the GetData background task, then
 * adds the banner and the spinner style. GetData pulls the date heading and every content block
 * out of the page on a worker thread. onPostExecute puts them into the duration and horoscope
 * TextViews on the main thread, hides the spinner and shows a toast if the download threw.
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

public class Gemini_Daily extends AppCompatActivity {


    WebView wv;
    /**
     * Looked up in onCreate and hidden by GetData.onPostExecute when loading ends, whatever the
     * outcome.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gemini_daily);


        // Can start before progressBar is set: onPostExecute runs on the main thread, which is
        // still inside onCreate until it returns.
        new GetData().execute();

        // The banner is made in code, put in the applovin_banner container and loaded
        // asynchronously by loadNextAd.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Gemini_Daily.this);
        LinearLayout adContainer = findViewById(R.id.applovin_banner);
        adContainer.addView(adView);
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit);
        // SpinKit's Wave replaces the default indeterminate drawable until the bar is hidden.
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);


    }



    /**
     * Started with no parameters; it returns null, and the results go through these fields.
     */
    private class GetData extends AsyncTask<String, String, String> {

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask always calls after
         * it.
         */
        StringBuilder sb_duration = new StringBuilder();
        StringBuilder sb_horoscope = new StringBuilder();
        /**
         * Set only on IOException from the fetch, which comes before any append, so both builders
         * are then empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {

                // A blocking download and parse, kept on the worker thread.
                Document doc = Jsoup.connect(getString(R.string.gemini_daily_horoscope_url)).get();


                Elements date = doc.select("div.ui-large-hdg");
                // text() joins every matching heading with spaces and is empty when none match.
                sb_duration.append(date.text());

                // getElementsByClass matches any element that has this class among others, in
                // document order, not only divs.
                Elements horoscope = doc.getElementsByClass("ui-large-content");
                for (Element element : horoscope) {
                    // A leading newline per block: blocks "A" and "B" give "\nA\nB", so each block
                    // starts on its own line after an initial blank one.
                    sb_horoscope.append("\n" + element.text());
                }


            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);

                // After a failure both views get empty text and the toast below explains it.
                TextView tv_duration = findViewById(R.id.duration);
                tv_duration.setText(sb_duration.toString());
                TextView tv_horoscope = findViewById(R.id.horoscope);
                tv_horoscope.setText(sb_horoscope.toString());

            // INVISIBLE keeps the bar's layout space, so nothing shifts.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Gemini_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // true makes the inflated menu_all items visible.
        return true;
    }

    /**
     * Each case breaks to the shared return true, so every item, even an unknown id, is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // No separator is added between message and URL; spacing must be in the resources.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(Gemini_Daily.this, "Share app with..", Toast.LENGTH_SHORT).show();
                // createChooser shows a picker every time, ignoring any default app.
                startActivity(Intent.createChooser(shareIntent, "Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Opens app_url like check_update, but with no toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate, "Choose Play Store"));
                break;

            case R.id.more_free_apps:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Gemini_Daily.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Choose Play Store"));
                break;

            case R.id.check_update:
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Gemini_Daily.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(Gemini_Daily.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;


            case R.id.exit:
                // finishAffinity closes this and the lower activities in the task that share its
                // affinity.
                finishAffinity();
                break;

            default:
                break;
        }
        return true;
    }

}

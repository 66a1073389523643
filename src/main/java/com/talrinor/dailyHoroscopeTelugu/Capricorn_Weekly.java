/*
 * Shows the weekly Capricorn horoscope, read from a web page whose address comes from a string
 * resource, under a banner ad and with the app's shared options menu. onCreate starts the GetData
 * background task, adds the banner and styles the spinner. GetData downloads and parses the page
 * on a worker thread into two StringBuilders. The main thread then copies them into the duration
 * and horoscope TextViews, hides the spinner and shows a toast if the download threw.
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

public class Capricorn_Weekly extends AppCompatActivity {

    WebView wv;
    /**
     * Assigned in onCreate and read in GetData.onPostExecute, which hides it whether loading
     * worked or not.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capricorn_weekly);

        // Starting the task before progressBar is set still works: onPostExecute is delivered on
        // the main thread, which stays busy in onCreate until it returns.
        new GetData().execute();

        // The banner is built in code and added to the applovin_banner container; loadNextAd asks
        // for its content asynchronously.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Capricorn_Weekly.this);
        LinearLayout adContainer = findViewById(R.id.applovin_banner);
        adContainer.addView(adView);
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit);
        // Wave swaps the bar's default indeterminate drawable for SpinKit's animated wave, which
        // runs until onPostExecute hides the bar.
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);


    }



    /**
     * Run with no parameters, and the String result is always null, so the text reaches the UI
     * through the fields below instead.
     */
    private class GetData extends AsyncTask<String, String, String> {

        /**
         * Written only in doInBackground and read only in onPostExecute; AsyncTask runs the two in
         * that order, so the main thread sees finished text.
         */
        StringBuilder sb_duration = new StringBuilder();
        StringBuilder sb_horoscope = new StringBuilder();
        /**
         * Set only when connecting or downloading throws IOException, which happens before any
         * append, so both builders are then still empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A blocking fetch and parse, so it has to run here on the worker thread and not
                // on the main thread.
                Document doc = Jsoup.connect(getString(R.string.capricorn_weekly_horoscope_url)).get();


                // Elements.text() joins the text of every match with single spaces and gives an
                // empty string when nothing matches, so a changed page shows blank text instead of
                // failing.
                Elements duration = doc.select("h2.text-center");
                sb_duration.append(duration.text());

                // All three classes must be on the same div; a div carrying only ui-large-content
                // is not selected.
                Elements horoscope = doc.select("div.ui-padding-all.ui-large-content.text-justify");
                sb_horoscope.append(horoscope.text());


            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // After a failure both builders are empty, so the views are cleared and the toast
            // below gives the reason.
            TextView tv_duration = findViewById(R.id.duration);
            tv_duration.setText(sb_duration.toString());

            TextView tv_horoscope = findViewById(R.id.horoscope);
            tv_horoscope.setText(sb_horoscope.toString());

            // INVISIBLE keeps the bar's space in the layout, so the views around it do not shift.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Capricorn_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true is what makes the inflated menu_all items appear.
        return true;
    }

    /**
     * Each case does its work and then breaks to the shared return true, so every item counts as
     * handled, unknown ids included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The message and the URL are joined with no separator, so any space between them
                // has to come from the resources.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(Capricorn_Weekly.this, "Share app with..", Toast.LENGTH_SHORT).show();
                // createChooser makes the system show a picker each time instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(shareIntent, "Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Opens the same app_url as check_update, only without a toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate, "Choose Play Store"));
                break;

            case R.id.more_free_apps:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Capricorn_Weekly.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Choose Play Store"));
                break;

            case R.id.check_update:
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Capricorn_Weekly.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(Capricorn_Weekly.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;


            case R.id.exit:
                // finishAffinity closes this activity and the ones beneath it in the task that
                // share its affinity, not only this screen.
                finishAffinity();
                break;

            default:
                break;
        }
        return true;
    }

}

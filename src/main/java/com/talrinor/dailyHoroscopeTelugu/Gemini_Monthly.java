/*
 * Shows the monthly Gemini horoscope, read from a web page whose address comes from a string
 * resource, with a banner ad and the app's shared options menu. onCreate starts GetData, adds the
 * banner and sets the spinner. GetData downloads and parses the page on a worker thread into a
 * heading builder and a body builder. onPostExecute copies both into their TextViews on the main
 * thread, hides the spinner and shows a toast if the download threw.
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

public class Gemini_Monthly extends AppCompatActivity {

    WebView wv;
    /**
     * Set in onCreate and hidden in GetData.onPostExecute once loading finishes, successfully or
     * not.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gemini_monthly);

        // Fine to start before progressBar exists: onPostExecute is posted to the main thread and
        // waits until onCreate returns.
        new GetData().execute();

        // A banner is built in code, added to applovin_banner and loaded asynchronously.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Gemini_Monthly.this);
        LinearLayout adContainer = findViewById(R.id.applovin_banner);
        adContainer.addView(adView);
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit);
        // SpinKit's Wave animation replaces the default indeterminate drawable.
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);

    }




    /**
     * Executed without parameters; the null result is unused, and text moves through these fields.
     */
    private class GetData extends AsyncTask<String, String, String> {

        /**
         * Written on the worker thread and read in onPostExecute, which AsyncTask calls only after
         * doInBackground returns.
         */
        StringBuilder sb_duration = new StringBuilder();
        StringBuilder sb_horoscope = new StringBuilder();
        /**
         * Set only on IOException from the fetch, before any append, so both builders stay empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A blocking network fetch and parse, which must stay off the main thread.
                Document doc = Jsoup.connect(getString(R.string.gemini_monthly_horoscope_url)).get();


                // text() joins all matching headings with single spaces, or gives an empty string
                // when none match.
                Elements duration = doc.select("h2.text-center");
                sb_duration.append(duration.text());

                // Only a div carrying all three classes matches; a div with just ui-large-content
                // is skipped.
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
            // After a failure both views are set to empty text, and the toast gives the reason.
            TextView tv_duration = findViewById(R.id.duration);
            tv_duration.setText(sb_duration.toString());

            TextView tv_horoscope = findViewById(R.id.horoscope);
            tv_horoscope.setText(sb_horoscope.toString());

            // INVISIBLE leaves the bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Gemini_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // true makes the menu_all items appear.
        return true;
    }

    /**
     * Every case breaks to the shared return true, so each item, unknown ids included, is
     * consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Message and URL are joined with no separator, so spacing must come from the
                // resources.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(Gemini_Monthly.this, "Share app with..", Toast.LENGTH_SHORT).show();
                // createChooser forces the app picker each time.
                startActivity(Intent.createChooser(shareIntent, "Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Opens the same app_url as check_update, without a toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate, "Choose Play Store"));
                break;

            case R.id.more_free_apps:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Gemini_Monthly.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Choose Play Store"));
                break;

            case R.id.check_update:
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Gemini_Monthly.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(Gemini_Monthly.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;


            case R.id.exit:
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
                break;

            default:
                break;
        }
        return true;
    }

}

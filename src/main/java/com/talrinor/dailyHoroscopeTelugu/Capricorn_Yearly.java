/*
 * Shows the yearly Capricorn horoscope, read from a web page whose address is a string resource,
 * beside a banner ad and the app's shared options menu. onCreate launches GetData, attaches the
 * banner and sets a wave spinner. GetData fetches and parses the page on a worker thread and
 * collects every content card into one builder. onPostExecute then writes that text into the
 * horoscope view on the main thread, hides the spinner and raises a toast if the fetch threw.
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

public class Capricorn_Yearly extends AppCompatActivity {

    WebView wv;
    /**
     * Set in onCreate; GetData.onPostExecute hides it once the task ends, on success or failure
     * alike.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capricorn_yearly);

        // Safe to launch before progressBar is looked up, because onPostExecute is posted to the
        // main thread and cannot run until onCreate has finished.
        new GetData().execute();

        // Builds the banner in code and places it in the applovin_banner container; loadNextAd
        // fetches it in the background.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Capricorn_Yearly.this);
        LinearLayout adContainer = findViewById(R.id.applovin_banner);
        adContainer.addView(adView);
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit);
        // The SpinKit wave replaces the default indeterminate drawable until the bar is hidden.
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);

    }



    /**
     * Takes no parameters and always returns null; the parsed text travels through the fields.
     */
    private class GetData extends AsyncTask<String, String, String> {

        /**
         * Filled only in doInBackground and read in onPostExecute, which AsyncTask calls after it.
         */
        StringBuilder sb_horoscope = new StringBuilder();

        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only when the fetch throws IOException; since that happens before the loop, the
         * builder is then empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A blocking network call and parse, which is why it lives on the worker thread.
                Document doc = Jsoup.connect(getString(R.string.capricorn_yearly_horoscope_url)).get();


                Elements elements_horoscope = doc.select("div.card-view-content");
                // Each matched card gets a leading newline: cards "A" and "B" give "\nA\nB", so
                // the text opens with a line break and each card starts a new line. With no
                // matches it stays empty.
                for (Element element : elements_horoscope) {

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

            TextView tv_horoscope = findViewById(R.id.horoscope);
            // On failure this sets empty text, and the toast explains why.
            tv_horoscope.setText(sb_horoscope.toString());

            // INVISIBLE, not GONE, so the layout keeps the bar's space.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Capricorn_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // true lets the inflated menu_all items show.
        return true;
    }

    /**
     * Every case breaks to the common return true, so any item, unknown ids included, is reported
     * as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The message and the URL are concatenated directly, so any spacing between them
                // must be in the resources.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(Capricorn_Yearly.this, "Share app with..", Toast.LENGTH_SHORT).show();
                // The chooser forces a fresh app picker each time.
                startActivity(Intent.createChooser(shareIntent, "Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Same target as check_update, minus the toast.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate, "Choose Play Store"));
                break;

            case R.id.more_free_apps:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Capricorn_Yearly.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i, "Choose Play Store"));
                break;

            case R.id.check_update:
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Capricorn_Yearly.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(Capricorn_Yearly.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;


            case R.id.exit:
                // finishAffinity finishes this activity and those under it in the task with the
                // same affinity.
                finishAffinity();
                break;

            default:
                break;
        }
        return true;
    }

}

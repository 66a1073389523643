/*
 * Shows a weekly horoscope scraped from a web page. onCreate loads the layout, starts GetData,
 * attaches a banner ad and gives the spinner a wave animation. On a worker thread, GetData
 * downloads the page named by a string resource and collects the date heading and body text with
 * CSS selectors. It then puts them into two TextViews and hides the spinner on the main thread.
 * The same options-menu actions as the other horoscope screens are handled at the end.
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

public class Aquarius_Weekly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    /**
     * One-shot AsyncTask. The builders and flag are written in doInBackground and read in
     * onPostExecute, which AsyncTask runs afterwards on the main thread.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only if Jsoup throws IOException. That happens before any append, so both TextViews
         * are set to empty strings and a long toast is shown.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {

            try {
                Document doc = Jsoup.connect(getString(R.string.aquarius_weekly_horoscope_url)).get();
                //For Horoscope Duration
                Elements duration = doc.select("h2.text-center");
                // text() concatenates all matched headings with single spaces; an empty selection
                // appends nothing.
                sb_duration.append(duration.text());

                //For Horoscope
                Elements content = doc.select("div.ui-padding-all.ui-large-content.text-justify");
                // The body uses the same three-class selector as the monthly screen; an element
                // must carry all three classes to match.
                sb_horoscope.append(content.text());
            } catch (IOException e) {
                failed = true;
            }
            // Nothing is returned; onPostExecute reads the builders rather than its argument.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());
            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // The spinner field is filled in by onCreate after execute(); onPostExecute is queued
            // on the main thread, so it always runs after onCreate finishes.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Aquarius_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquarius_weekly);
        // Runs before the ad and spinner setup, which is allowed because the results are only
        // applied after onCreate returns.
        new GetData().execute();

        // Begin loading the ad

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );

        adView.loadNextAd();
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The wave drawable keeps animating until the task completes.
        progressBar.setIndeterminateDrawable(wave);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                //Show About us
                A_AboutUs.aboutUs(Aquarius_Weekly.this);
                break;
            case R.id.more_free_apps:
                //Link to your all the free apps on playstore
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i,"Choose Play Store"));
                break;
            case R.id.check_update:
                //Check For App Update on playstore
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                // The chooser is forced so the user picks the handler each time.
                startActivity(Intent.createChooser(update,"Choose Play Store"));
                break;
            case R.id.exit:
                //Finish all the Activities of this app i.e, Exit
                finishAffinity();
                break;
            case R.id.privacy_policy:
                //Show your Privacy Policy Page
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;
            case R.id.share_app:
                //Share your app Link to Friends
                String app_name = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The two resources are concatenated directly; the message must end with its own
                // spacing before the link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_name + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntent,"Share App Using.."));
                break;
            case R.id.rating_dialog:
                //Rate me on playstore
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate,"Choose Play Store"));
                break;
        }
        // Consumes every selection, even an unmatched id, and never defers to the superclass.
        return true;
    }

}

/*
 * Shows a yearly horoscope scraped from a web page, together with a banner ad and the shared
 * options menu. onCreate starts GetData and then installs the banner and the spinner animation.
 * GetData runs off the main thread, fetches the page and appends the text of each content card to
 * one builder. Its onPostExecute puts that text into the horoscope view on the UI thread and hides
 * the spinner. The builder and the failed flag are written in the background and read only after
 * completion; no duration heading is set here.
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

public class Aries_Yearly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aries_yearly);

        // progressBar is assigned later in this method, which is safe for onPostExecute because it
        // runs on the main thread only after onCreate returns.
        new GetData().execute();

        // applovin ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout adholder = this.findViewById(R.id.applovin_banner);
        adholder.addView(adView);
        adView.loadNextAd();

        //progress spinkit
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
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
        // All cases, and any unmatched id, lead to return true, so every selection counts as
        // consumed.
        switch (item.getItemId()){
            case R.id.about_us:
                A_AboutUs.aboutUs(Aries_Yearly.this);
                break;
            case R.id.check_update:
                Intent intentrate = new Intent(Intent.ACTION_VIEW);
                intentrate.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentrate, "Choose Play Store"));
                break;
            case R.id.exit:
                // Closes this activity and all activities under it in the current task.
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
                startActivity(new Intent(Aries_Yearly.this, A_PrivacyPolicy.class));
                break;
            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // Message and URL are joined directly, with no separator added by this code.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

        }


        return true;
    }

    /**
     * The task returns null; its result is the sb_horoscope field read in onPostExecute.
     */
    private  class GetData extends AsyncTask<String, String, String> {

        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set when Jsoup throws IOException while connecting or reading; sb_horoscope then stays
         * empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {

                Document document = Jsoup.connect(getString(R.string.aries_yearly_horoscope_url)).get();
                Elements elements_horoscope = document.select("div.card-view-content");
                // Each card is appended separately so that cards stay on separate lines, rather
                // than being merged with spaces as Elements.text() would do.
                for (Element element : elements_horoscope) {
                    // Each card is prefixed with a newline, so the text always starts with one.
                    // For example, cards "A" and "B" give "\nA\nB"; if there are no cards, the
                    // text is empty.
                    sb_horoscope.append("\n" + element.text());
                }



            } catch (IOException e) {
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);


            //horoscope
            TextView horoscope = findViewById(R.id.horoscope);
            // After a failure this sets an empty string, and the toast below reports the failure.
            horoscope.setText(sb_horoscope.toString());

            // hide spinkit
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Aries_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }

    }

}

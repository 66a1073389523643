/*
 * Shows a monthly horoscope scraped from a web page. onCreate inflates the layout, starts the
 * GetData task, adds a banner ad and restyles the progress spinner. GetData fetches the page whose
 * URL is held in a string resource and pulls out a heading and the body text with CSS selectors on
 * a worker thread. It then writes both into TextViews and hides the spinner on the main thread.
 * The options menu offers the about, store, update, share, privacy, rating and exit actions that
 * the other screens also offer.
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

public class Aquarius_Monthly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    /**
     * Background loader run once per screen. Its fields carry the scraped text from doInBackground
     * to onPostExecute, which AsyncTask calls on the main thread after the background step ends.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set only when fetching the page throws IOException. Nothing has been appended by then,
         * so both views are set to empty text and a toast tells the user.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {

            try {
                Document doc = Jsoup.connect(getString(R.string.aquarius_monthly_horoscope_url)).get();

                // Elements.text() joins the text of every matched element with spaces, so two
                // matching headings become one line and no match gives an empty string.
                Elements duration = doc.select("h2.text-center");
                sb_duration.append(duration.text());

                Elements content = doc.select("div.ui-padding-all.ui-large-content.text-justify");
                sb_horoscope.append(content.text());
            } catch (IOException e) {
                failed = true;
            }
            // The result parameter is unused; the data travels through the builders instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());
            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // progressBar is assigned in onCreate only after execute() is called. This works
            // because onPostExecute is posted to the main thread's queue and cannot run until
            // onCreate has returned.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Aquarius_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquarius_monthly);
        // Started before the spinner is looked up; see onPostExecute for why that order is still
        // valid.
        new GetData().execute();

        // Begin loading the ad

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );

        adView.loadNextAd();
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // Swaps the default indeterminate animation for the SpinKit wave; it spins until
        // onPostExecute hides it.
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
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                //Show About us
                A_AboutUs.aboutUs(Aquarius_Monthly.this);
                break;
            case R.id.more_free_apps:
                //Link to your all the free apps on playstore
                Intent i = new Intent(Intent.ACTION_VIEW);
                // createChooser asks the user to pick an app every time instead of using a
                // remembered default.
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(i,"Choose Play Store"));
                break;
            case R.id.check_update:
                //Check For App Update on playstore
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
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
                // The message and URL are joined with no separator, so any space between them must
                // be part of the message resource.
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
        // Returns true for every id, including ones not handled above, so no selection reaches the
        // superclass.
        return true;
    }

}

/*
 * Shows a yearly horoscope scraped from a web page, with no separate date heading. onCreate sets
 * the layout, launches GetData, adds a banner ad and sets a wave spinner. GetData downloads the
 * page from a string-resource URL and gathers the text of every content card on a worker thread.
 * It then shows the joined text in one TextView and hides the spinner on the main thread. The
 * options menu behaves as on the other horoscope screens.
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

public class Aquarius_Yearly extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    /**
     * Single-use AsyncTask whose builder and failure flag pass results from the background step to
     * onPostExecute. sb_duration is never filled here because this layout shows no duration.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set when the download throws IOException, leaving the builder empty so the view is
         * cleared and a toast is shown.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                Document doc = Jsoup.connect(getString(R.string.aquarius_yearly_horoscope_url))
                        .get();

                //For Horoscope
                for (Element element: doc.select("div.card-view-content")) {
                    // Each card is prefixed with a newline, so the text always starts with a blank
                    // line. For example, cards "A" and "B" give "\nA\nB". No cards give an empty
                    // string.
                    sb_horoscope.append("\n" + element.text());
                }
                } catch (IOException e) {
                failed = true;
            }
            // The return value is ignored; the builder carries the result.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // progressBar is set later in onCreate than execute(); this is still valid because
            // onPostExecute is queued on the main thread and runs after onCreate returns.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Aquarius_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquarius_yearly);
        // Started early; its results reach the UI only after onCreate has completed.
        new GetData().execute();

        // Begin loading the ad

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );

        adView.loadNextAd();
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The spinner shows the wave animation until the task hides it.
        progressBar.setIndeterminateDrawable(wave);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // True keeps the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                //Show About us
                A_AboutUs.aboutUs(Aquarius_Yearly.this);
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
                // createChooser shows the app picker even when a default handler exists.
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
                // The message and link are concatenated with no separator between them.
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
        // Every item, handled or not, is reported as consumed.
        return true;
    }

}

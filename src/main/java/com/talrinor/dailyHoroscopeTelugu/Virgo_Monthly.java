/*
 * Shows one monthly horoscope page. onCreate starts GetData, adds a banner ad and gives the
 * spinner a Wave animation. GetData downloads the page with jsoup on a background thread and
 * copies the heading into sb_duration and the matching body div's text into sb_horoscope.
 * onPostExecute runs on the main thread. It puts both strings into their TextViews, hides the
 * spinner, and shows a message if the download threw IOException. The options menu opens store,
 * share, privacy and about screens or closes the app's activities.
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

public class Virgo_Monthly extends AppCompatActivity
{
    WebView wv;
    /**
     * Set up in onCreate and hidden by the task once loading ends, whether it succeeded or not.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virgo_monthly);

        Virgo_Monthly.GetData g=new Virgo_Monthly.GetData();
        // Started before progressBar is assigned; onPostExecute cannot run until onCreate returns,
        // because both run on the main thread.
        g.execute();

        // create ad view
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Virgo_Monthly.this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit); // The loading part
        Wave wave = new Wave();
        // The spinner stays visible and animated until onPostExecute makes it invisible.
        progressBar.setIndeterminateDrawable(wave);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) // Add Menu to Activity
    {
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true; // if we want to show the menu. Using false we can hide the menu
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) // This method happens when user selecting items from the menu
    {
        switch(item.getItemId())
        {
            case R.id.more_free_apps:
                Intent intent_more_apps=new Intent (Intent.ACTION_VIEW);
                intent_more_apps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this,"Find More Free Apps !",Toast.LENGTH_SHORT).show();
                // A fresh chooser is shown for each selection.
                startActivity(Intent.createChooser(intent_more_apps,"Choose Play Store"));
                break;

            case R.id.share_app:
                String text = this.getResources().getString(R.string.app_sharing_message);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // No separator is inserted between the message and the URL.
                share_intent.putExtra(Intent.EXTRA_TEXT, text+getString(R.string.app_sharing_url));
                share_intent.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(share_intent,"Share App Using.."));
                break;

            case R.id.rating_dialog:
                Intent intent_social=new Intent (Intent.ACTION_VIEW);
                intent_social.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent_social,"Choose Play Store"));
                break;

            case R.id.check_update:
                Intent intent_update=new Intent (Intent.ACTION_VIEW);
                intent_update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this,"You've Selecting Update App !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent_update,"Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent go_next=new Intent(this, A_PrivacyPolicy.class);
                startActivity(go_next);
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;

            case R.id.exit:
                // Closes this activity and those beneath it in the task that share its affinity.
                finishAffinity();
                break;
        }
        // Returns true for any item, so unmatched ids are also reported as handled.
        return true;
    }

    /**
     * One task per onCreate. Its fields carry the scraped text from doInBackground to
     * onPostExecute, which AsyncTask runs on the main thread after the background work.
     */
    private class GetData extends AsyncTask<String,String, String>
    {
        StringBuilder sb_horoscope =new StringBuilder();
        StringBuilder sb_duration =new StringBuilder();
        /**
         * True only when the download throws IOException.
         */
        boolean failed;
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // One page holds both the duration and the horoscope text
                Document doc_duration = Jsoup.connect(getString(R.string.virgo_monthly_horoscope_url)).get();
                Elements e_duration = doc_duration.select("h2.text-center");
                // Matching headings are joined with single spaces, for example "A" and "B" become
                // "A B"; with no match the builder gets an empty string.
                sb_duration.append(e_duration.text());

                // Matches only div elements carrying all three classes at once.
                Elements e_horoscope = doc_duration.select("div.ui-padding-all.ui-large-content.text-justify");

                // Several matching divs are joined into one line separated by spaces, not
                // newlines.
                sb_horoscope.append(e_horoscope.text());
            }
            catch (IOException e)
            {
                // Nothing was appended before get() failed, so both views end up empty.
                failed = true;
            }
            // The result is unused; the builders hold the output.
            return null;
        }
        @Override
        protected void onPostExecute(String aVoid)
        {
            super.onPostExecute(aVoid);
            TextView duration=findViewById(R.id.duration);
            duration.setText(sb_duration.toString());
            TextView horoscope=findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            progressBar.setVisibility(View.INVISIBLE);
            // Shown after the views are cleared, so the empty screen and the message appear
            // together.
            if (failed) Toast.makeText(Virgo_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

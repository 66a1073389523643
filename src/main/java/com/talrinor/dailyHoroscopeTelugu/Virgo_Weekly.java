/*
 * Shows the weekly Virgo reading. onCreate starts GetData, attaches a banner ad and gives the
 * spinner a Wave drawable. GetData fetches virgo_weekly_horoscope_url with Jsoup in the
 * background, takes the centred h2 text as the duration and the matching content div text as the
 * reading, then on the main thread fills both views, hides the spinner and shows a toast if the
 * fetch threw. The activity's progressBar field is the only state the task shares with it.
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

/**
 * Screen for the weekly Virgo reading, scraped from a single web page. The menu handling here is
 * the same as in the other horoscope screens.
 */
public class Virgo_Weekly extends AppCompatActivity
{
    WebView wv;
    /**
     * Written in onCreate and hidden by GetData.onPostExecute once the fetch ends.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById, here and in onPostExecute.
        setContentView(R.layout.virgo_weekly);

        // The task starts before progressBar is assigned below. This works because onPostExecute
        // is posted to the main thread, and it cannot run there until onCreate returns.
        Virgo_Weekly.GetData g=new Virgo_Weekly.GetData();
        g.execute();

        // create ad view
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Virgo_Weekly.this );
        // applovin_banner must exist in virgo_weekly as a LinearLayout, or the cast or addView
        // fails.
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit); // The loading part
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) // Add Menu to Activity
    {
        // menu_all is the same menu resource that every horoscope screen inflates, so its ids must
        // match the cases below.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true; // if we want to show the menu. Using false we can hide the menu
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) // This method happens when user selecting items from the menu
    {
        // Every branch returns true, and so does any id not listed, so no item ever falls through
        // to the superclass.
        switch(item.getItemId())
        {
            // If no app handles app_store_url, the chooser opens with nothing to pick.
            case R.id.more_free_apps:
                Intent intent_more_apps=new Intent (Intent.ACTION_VIEW);
                intent_more_apps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this,"Find More Free Apps !",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent_more_apps,"Choose Play Store"));
                break;

            case R.id.share_app:
                // text holds the app_sharing_message resource, which becomes the start of the
                // shared message.
                String text = this.getResources().getString(R.string.app_sharing_message);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // The message and the link are joined with no separator. Any space or line break
                // between them has to be part of the string resources.
                share_intent.putExtra(Intent.EXTRA_TEXT, text+getString(R.string.app_sharing_url));
                share_intent.setType("text/plain");
                Toast.makeText(this,"Share app with..",Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(share_intent,"Share App Using.."));
                break;

            // Opens the same app_url as check_update, but without a toast.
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
                // An in-app screen, started by class with no chooser.
                Intent go_next=new Intent(this, A_PrivacyPolicy.class);
                startActivity(go_next);
                break;

            case R.id.about_us:
                // Passes this activity as the dialog's context.
                A_AboutUs.aboutUs(this);
                break;

            case R.id.exit:
                // Closes this activity and every activity below it with the same affinity in the
                // task.
                finishAffinity();
                break;
        }
        return true;
    }

    /**
     * Fills both builders off the main thread. onPostExecute ignores the null result and reads the
     * builders instead.
     */
    private class GetData extends AsyncTask<String,String, String>
    {
        /**
         * Each task instance starts with empty builders; only doInBackground appends to them,
         * before onPostExecute reads them.
         */
        StringBuilder sb_horoscope =new StringBuilder();
        StringBuilder sb_duration =new StringBuilder();
        /**
         * Set only when the download throws IOException, so a page that loads but matches nothing
         * shows empty views and no toast.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // One page holds both the duration and the horoscope text
                Document doc_duration = Jsoup.connect(getString(R.string.virgo_weekly_horoscope_url)).get();
                // Every h2 with class text-center is included, joined by single spaces; for
                // example, headings "A" and "B" give "A B", and none gives "".
                Elements e_duration = doc_duration.select("h2.text-center");
                sb_duration.append(e_duration.text());

                // All three classes must be on the same div. If several divs match,
                // Elements.text() joins their text with single spaces.
                Elements e_horoscope = doc_duration.select("div.ui-padding-all.ui-large-content.text-justify");

                // Unlike the newline-per-block loop on the Aquarius daily screen, matching divs
                // run together here with spaces between them, so the reading shows as one
                // paragraph.
                sb_horoscope.append(e_horoscope.text());
            }
            catch (IOException e)
            {
                failed = true;
            }
            // After an IOException nothing has been appended. Both views are then set to empty
            // text, and the spinner is still hidden.
            return null;
        }
        @Override
        protected void onPostExecute(String aVoid)
        {
            super.onPostExecute(aVoid);
            TextView duration=findViewById(R.id.duration);
            // Runs on the main thread after doInBackground has returned, so the builders are
            // complete when read.
            duration.setText(sb_duration.toString());
            TextView horoscope=findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // INVISIBLE keeps the spinner's layout space, while GONE would let the text move up.
            progressBar.setVisibility(View.INVISIBLE);
            // Uses the activity as the toast's context, since the task itself is not a Context.
            if (failed) Toast.makeText(Virgo_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

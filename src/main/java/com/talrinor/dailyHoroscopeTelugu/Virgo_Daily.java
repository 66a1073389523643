/*
 * Shows one daily horoscope page. onCreate starts GetData, adds a banner ad and sets up the
 * spinner. GetData downloads the page with jsoup off the main thread. It stores the heading in
 * sb_duration and appends every element with class ui-large-content to sb_horoscope, one per line.
 * onPostExecute, on the main thread, writes both builders into their TextViews, hides the spinner,
 * and shows a message when the download failed. The menu handler links to store, share, privacy
 * and about screens, or exits.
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

public class Virgo_Daily extends AppCompatActivity
{
    WebView wv;
    /**
     * Shared between onCreate, which sets it up, and GetData.onPostExecute, which hides it.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virgo_daily);

        Virgo_Daily.GetData g=new Virgo_Daily.GetData();
        // onPostExecute is queued on the main thread, so it cannot run before this method finishes
        // assigning progressBar below.
        g.execute();

        // create ad view
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Virgo_Daily.this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit); // The loading part
        Wave wave = new Wave();
        // The Wave drawable animates while the page loads and is never reset here.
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
                // A chooser is built on every tap, so the user picks the store app each time.
                startActivity(Intent.createChooser(intent_more_apps,"Choose Play Store"));
                break;

            case R.id.share_app:
                String text = this.getResources().getString(R.string.app_sharing_message);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // Message and URL are concatenated directly; a separator must already be part of
                // the message resource.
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
                // finishAffinity ends this activity and those under it in the task with the same
                // affinity.
                finishAffinity();
                break;
        }
        // Every item id, matched or not, returns true and is treated as handled.
        return true;
    }

    /**
     * Run once per onCreate. doInBackground fills the fields and onPostExecute reads them, with
     * AsyncTask running the second on the main thread after the first returns.
     */
    private class GetData extends AsyncTask<String,String, String>
    {
        StringBuilder sb_horoscope =new StringBuilder();
        StringBuilder sb_duration =new StringBuilder();
        /**
         * Set only by an IOException while downloading.
         */
        boolean failed;
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // One page holds both the duration and the horoscope text
                Document doc_duration = Jsoup.connect(getString(R.string.virgo_daily_horoscope_url)).get();
                // text() joins every matching heading with a space, for example "A" and "B" become
                // "A B", or an empty string when none match.
                Elements e_duration = doc_duration.select("div.ui-large-hdg");
                sb_duration.append(e_duration.text());

                // getElementsByClass matches any tag with this class, unlike the div-only selector
                // used for the heading.
                Elements e_horoscope = doc_duration.getElementsByClass("ui-large-content");

                for(Element horoscope: e_horoscope)
                {
                    // The newline prefix puts each block on its own line. Two blocks "X" and "Y"
                    // give "\nX\nY", with a leading blank line.
                    sb_horoscope.append("\n"+horoscope.text());
                }
            }
            catch (IOException e)
            {
                // Only get() throws IOException, so both builders are still empty when this runs.
                failed = true;
            }
            // The null result is ignored; onPostExecute reads the builders instead.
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
            // The views are updated first, so a failure shows empty fields plus the long message.
            if (failed) Toast.makeText(Virgo_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();

        }
    }
}

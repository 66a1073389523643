/*
 * Shows one yearly horoscope page. onCreate launches GetData, adds a banner ad and animates the
 * spinner. GetData fetches the page with jsoup on a background thread and appends the text of each
 * content card to sb_horoscope, each card on its own line. onPostExecute then writes that text to
 * the horoscope TextView on the main thread, hides the spinner, and shows a message if the
 * download failed. The options menu offers store links, sharing, privacy, about and exit.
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

public class Taurus_Yearly extends AppCompatActivity
{
    WebView wv;
    /**
     * Read by GetData.onPostExecute, which is why it is a field and not a local of onCreate.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taurus_yearly);

        Taurus_Yearly.GetData g=new Taurus_Yearly.GetData();
        // Safe to start before progressBar is assigned, because onPostExecute runs on the main
        // thread only after onCreate has finished.
        g.execute();

        // create ad view
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, Taurus_Yearly.this );
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );
        adView.loadNextAd();

        progressBar = findViewById(R.id.SpinKit); // The loading part
        Wave wave = new Wave();
        // Gives the indeterminate bar the Wave animation. The bar keeps spinning until the task
        // hides it.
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
                // The chooser lists every app that can open the store URL.
                startActivity(Intent.createChooser(intent_more_apps,"Choose Play Store"));
                break;

            case R.id.share_app:
                String text = this.getResources().getString(R.string.app_sharing_message);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // The URL is appended directly to the message text, with no separator added here.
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
                finishAffinity();
                // Closes every activity below this one in the task that shares its affinity.
                break;
        }
        // True is returned for any item, even ids with no case, so the menu event is always
        // consumed.
        return true;
    }

    /**
     * One instance per onCreate. The builders and flag carry results from doInBackground to
     * onPostExecute, which AsyncTask orders and makes visible across the two threads.
     */
    private class GetData extends AsyncTask<String,String, String>
    {
        StringBuilder sb_horoscope =new StringBuilder();
        StringBuilder sb_duration =new StringBuilder();
        /**
         * True only after an IOException from the download.
         */
        boolean failed;
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // jsoup's get() blocks on the network, which is why this runs inside
                // doInBackground and not on the main thread.
                Document document = Jsoup.connect(getString(R.string.taurus_yearly_horoscope_url)).get();

                Elements e_horoscope = document.select("div.card-view-content");

                for(Element horoscope: e_horoscope)
                {
                    // Each card gets a leading newline. Three cards "A", "B", "C" give
                    // "\nA\nB\nC", so the text starts with a blank line; no matching cards leaves
                    // it empty.
                    sb_horoscope.append("\n"+horoscope.text());
                }
            }
            catch (IOException e)
            {
                // Nothing was appended before the throw, so the TextView is cleared and the toast
                // explains why.
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(String aVoid)
        {
            super.onPostExecute(aVoid);
            TextView horoscope=findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            progressBar.setVisibility(View.INVISIBLE);
            // Shown after the text is set, so the empty view and the message appear together.
            if (failed) Toast.makeText(Taurus_Yearly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

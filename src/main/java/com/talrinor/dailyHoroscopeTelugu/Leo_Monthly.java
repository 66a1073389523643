/*
 * Shows a monthly horoscope scraped from a web page whose address is in a string resource, along
 * with a banner ad and a loading spinner. onCreate starts GetData. GetData downloads the page in
 * the background, takes the heading text as the duration and the content div text as the
 * horoscope. It then sets both views on the main thread and hides the spinner. If the download
 * throws, both views stay empty and a long toast appears. The shared options menu is handled in
 * onOptionsItemSelected.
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
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Leo_Monthly extends AppCompatActivity {

    WebView wv;
    /**
     * Assigned during onCreate and used by onPostExecute to hide the spinner.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leo_monthly);

        // The task starts before progressBar is assigned, but onPostExecute is queued on the main
        // thread and cannot run until onCreate finishes.
        new GetData().execute();

        //AppLovin Banner Ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // leo_monthly must include the applovin_banner container, because the ad view is added to
        // it immediately.
        LinearLayout linearLayout = findViewById(R.id.applovin_banner);
        linearLayout.addView(adView);
        adView.loadNextAd();
        //-----------------------------------------------------------------

        //Spin Kit
        progressBar = findViewById(R.id.SpinKit);
        Sprite wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);
        //-----------------------------------------------------------------
    }

    /**
     * Neither the String parameters nor the null result carry data; the fields below hold the
     * output.
     */
    private class GetData extends AsyncTask<String, String, String> {

        /**
         * Written only by doInBackground and read only by onPostExecute once it has finished, so
         * these fields are never shared at the same time.
         */
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Flags an IOException; it stays false when the page loads but the selectors find nothing.
         */
        boolean failed;

        @Override
        protected String doInBackground (final String[] strings){
            try {
                // Blocking fetch and parse, kept in doInBackground so the main thread is not
                // blocked.
                final Document document = Jsoup.connect(getString(R.string.leo_monthly_horoscope_url)).get();

                // Joins every matching heading's text with spaces, so "A" and "B" give "A B", and
                // no match gives "".
                final Elements duration = document.select("h2.text-center");
                sb_duration.append(duration.text());

                // Only divs with all three classes match; their texts are merged with spaces into
                // one paragraph.
                final Elements horoscope = document.select("div.ui-padding-all.ui-large-content.text-justify");
                sb_horoscope.append(horoscope.text());

            } catch (final IOException e) {
                // Thrown before either append, so both builders are left empty.
                failed = true;
            }
            return null;
        }

        /**
         * Runs on the main thread and finds views through the enclosing activity.
         */
        @Override
        protected void onPostExecute(final String s) {
            super.onPostExecute(s);
            ((TextView) findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView) findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            // Hidden on both outcomes; INVISIBLE keeps the bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            // The views already show empty text on failure, so this toast is what tells the user.
            if (failed) Toast.makeText(Leo_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy_policy: {
                startActivity(new Intent(this, A_PrivacyPolicy.class));
                break;
            }
            case R.id.rating_dialog: {
                final Intent intentRating = new Intent(Intent.ACTION_VIEW);
                // The chooser lets the user pick which app opens app_url.
                intentRating.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intentRating, "Choose Play Store"));
                break;
            }
            case R.id.about_us: {
                A_AboutUs.aboutUs(this);
                break;
            }
            case R.id.share_app: {
                // The message and the URL are concatenated with no separator.
                final String sharing_message = getResources().getString(R.string.app_sharing_message);
                final Intent intentShare = new Intent();
                intentShare.setAction(Intent.ACTION_SEND);
                intentShare.putExtra(Intent.EXTRA_TEXT, sharing_message + getString(R.string.app_sharing_url));
                intentShare.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();

                //Displaying sharing sheet to share the app
                //You can use this sheet to messaging using facebook, whatsApp and others
                startActivity(Intent.createChooser(intentShare, "Share App Using.."));
                break;
            }

            case R.id.check_update: {
                final Intent intentUpdate = new Intent(Intent.ACTION_VIEW);
                // Same link as rating_dialog; it differs only by the toast.
                intentUpdate.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentUpdate, "Choose Play Store"));
                break;
            }

            case R.id.more_free_apps: {
                final Intent intentMoreApps = new Intent(Intent.ACTION_VIEW);
                intentMoreApps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intentMoreApps, "Choose Play Store"));
                break;
            }
            // finishAffinity ends this activity and those below it in the task that share its
            // affinity.
            case R.id.exit: {
                //To close the app
                this.finishAffinity();
                break;
            }
        }
        // True is returned for all items, including any id not matched above.
        return true;
    }

}

/*
 * Shows the daily Aquarius reading: onCreate starts GetData, places a banner ad and gives the
 * spinner a Wave drawable, while GetData downloads the page named by aquarius_daily_horoscope_url
 * with Jsoup on a background thread. GetData gathers the duration headings and the content blocks
 * into two builders, then on the main thread writes them into the duration and horoscope views,
 * hides the spinner and shows a toast if the download threw. The spinner field and the layout's
 * views are shared between the activity and the task. The options menu routes each item to the
 * About dialog, store links, sharing, the privacy screen or closing the app.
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

/**
 * Each onCreate, including one after rotation, starts a new fetch and a new banner ad.
 */
public class Aquarius_Daily extends AppCompatActivity {

    WebView wv;
    /**
     * Assigned in onCreate and read by GetData.onPostExecute, which hides it when the fetch ends.
     */
    ProgressBar progressBar;

    /**
     * Network access happens in doInBackground, off the UI thread; onPostExecute runs on the UI
     * thread after it, so both builders are fully written when read.
     */
    private class GetData extends AsyncTask<String, String, String> {
        /**
         * Written only in doInBackground; each GetData starts with empty builders, so a new fetch
         * never shows text from an earlier one.
         */
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set only in the IOException branch and false by default, so a page that loads but
         * matches nothing shows empty views without a toast.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            // The varargs are never read; onCreate calls execute() with no arguments.
            try {
                // On IOException both builders stay empty and the views show empty text.
                Document doc = Jsoup.connect(getString(R.string.aquarius_daily_horoscope_url)).get();
                //For Horoscope Duration
                Elements duration = doc.select("div.ui-large-hdg");
                // All matching headings are joined with single spaces, e.g. "A" and "B" give "A
                // B"; none gives "".
                sb_duration.append(duration.text());

                //For Horoscope
                for (Element element: doc.getElementsByClass("ui-large-content")) {
                    // getElementsByClass matches any tag with this class, not only divs; each
                    // match adds a leading newline, so "A" and "B" give "\nA\nB", and a match
                    // nested inside another repeats its text.
                    sb_horoscope.append("\n" + element.text());
                }
            } catch (IOException e) {
                failed = true;
            }

            // Ignored by onPostExecute, which reads the builders.
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // findViewById searches the activity's content view, so aquarius_daily must contain
            // duration and horoscope, or setText throws NullPointerException.
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());
            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // Reached on success and failure, so the spinner always hides.
            progressBar.setVisibility(View.INVISIBLE);
            // The toast appears after both views have already been set to empty text, so on
            // failure the user sees blank views plus the message.
            if (failed) Toast.makeText(Aquarius_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, both the ones below and those in
        // onPostExecute.
        setContentView(R.layout.aquarius_daily);
        // progressBar is assigned below; onPostExecute is queued on the main thread and cannot run
        // before onCreate returns.
        new GetData().execute();

        // Begin loading the ad

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        // applovin_banner must be a LinearLayout in aquarius_daily; the ad view is appended after
        // any children it already has.
        LinearLayout layoutAd = findViewById( R.id.applovin_banner );
        layoutAd.addView( adView );

        // The ad load and the fetch proceed independently.
        adView.loadNextAd();
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // Only the indeterminate drawable changes; visibility still comes from the layout until
        // onPostExecute hides the bar.
        progressBar.setIndeterminateDrawable(wave);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        // Returning true makes the inflated menu_all visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The activity is the dialog's context, so the dialog appears over this screen.
            case R.id.about_us:
                //Show About us
                A_AboutUs.aboutUs(Aquarius_Daily.this);
                break;
            // ACTION_VIEW on app_store_url lets any installed app that handles that URI open it.
            case R.id.more_free_apps:
                //Link to your all the free apps on playstore
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                // The chooser is shown on every tap rather than a default app.
                startActivity(Intent.createChooser(i,"Choose Play Store"));
                break;
            // Shows a toast, then opens app_url through a chooser.
            case R.id.check_update:
                //Check For App Update on playstore
                Intent update = new Intent(Intent.ACTION_VIEW);
                update.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(update,"Choose Play Store"));
                break;
            // Ends this activity and the ones below it in the task that share its affinity.
            case R.id.exit:
                //Finish all the Activities of this app i.e, Exit
                finishAffinity();
                break;
            // Starts the in-app A_PrivacyPolicy screen directly, with no chooser.
            case R.id.privacy_policy:
                //Show your Privacy Policy Page
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;
            // ACTION_SEND with type text/plain offers every app that accepts plain text as a
            // target.
            case R.id.share_app:
                //Share your app Link to Friends
                String app_name = getResources().getString(R.string.app_sharing_message);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The two strings are joined with nothing between them, so the message must end
                // with its own space or newline.
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_name + getString(R.string.app_sharing_url));
                shareIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(shareIntent,"Share App Using.."));
                break;
            case R.id.rating_dialog:
                //Rate me on playstore
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Same app_url as the update item.
                rate.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(rate,"Choose Play Store"));
                break;
        }
        // Every id, listed or not, is reported as handled.
        return true;
    }

}

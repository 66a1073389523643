/*
 * Shows one sign's daily reading, scraped from a web page, under a banner ad, with a spinner until
 * loading ends. onCreate launches GetData before setting up the ad and the spinner. The task
 * fetches the page on a worker thread and stores a heading and the reading blocks in two builders.
 * onPostExecute fills two text views from those builders and hides the spinner. On a network
 * failure it leaves them empty and shows a toast. The options menu opens other screens, a share
 * sheet or app choosers.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Taurus_Daily extends AppCompatActivity {
    WebView wv;
    /**
     * Set in onCreate after the task is launched; onPostExecute can rely on it because that
     * callback waits on the main thread until onCreate has returned.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taurus_daily);
        // Runs the task with no parameters; the page address is read inside doInBackground
        // instead.
        new GetData().execute();

        //AppLovinAdView Configure
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, Taurus_Daily.this);
        LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        adView.loadNextAd();
        //AppLovinAdView - END

        //Spinkit
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);
        //Spinkit END

    }

    /**
     * Returns null from doInBackground; the builders and the flag carry the output to
     * onPostExecute.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Becomes true only on IOException from the fetch; runtime exceptions are not caught.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... params) {
            try {
                Document doc = Jsoup.connect(getString(R.string.taurus_daily_horoscope_url)).get();
                Elements elements_duration = doc.select("div.ui-large-hdg");
                // Text of every matching heading div joined with spaces; an empty string when none
                // match.
                sb_duration.append(elements_duration.text());

                // getElementsByClass matches any element with that class, including nested ones,
                // so a matching block inside another matching block has its text added twice.
                Elements elements = doc.getElementsByClass("ui-large-content");
                for (Element element : elements) {
                    // Each block is prefixed with a newline, so blocks "A" and "B" become "\nA\nB"
                    // and the view starts with an empty line.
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
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());

            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());
            // INVISIBLE, not GONE, so the layout does not shift when the spinner disappears.
            progressBar.setVisibility(View.INVISIBLE);
            // Both views were already set, to empty strings on failure, so the toast is the only
            // error signal.
            if (failed) Toast.makeText(Taurus_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true after every branch, so even ids not handled here count as consumed.
        switch (item.getItemId()) {
            case R.id.about_us:
                A_AboutUs.aboutUs(Taurus_Daily.this);
                break;
            //Rating Dialog (play store)
            case R.id.rating_dialog:
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(getString(R.string.app_url)));
                    startActivity(Intent.createChooser(i, "Choose Play Store"));
                }
                break;

            case R.id.share_app:
                // Message
                String app_sharing_message = getResources().getString(R.string.app_sharing_message);
                Intent intent = new Intent(); //Implicit Intent

                intent.setAction(Intent.ACTION_SEND);
                // Joined with no separator, so the message resource must end with whatever spacing
                // should precede the link.
                String shareMessage = app_sharing_message + getString(R.string.app_sharing_url);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Share App Using.."));

                break;

            //Privacy Policy
            case R.id.privacy_policy:
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;

            //check update
            case R.id.check_update:
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(getString(R.string.app_url)));
                    Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                    startActivity(Intent.createChooser(i, "Choose Play Store"));
                }
                break;

            //more free APPs
            case R.id.more_free_apps:
                {
                    Intent store = new Intent(Intent.ACTION_VIEW);
                    store.setData(Uri.parse(getString(R.string.app_store_url)));
                    Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                    startActivity(Intent.createChooser(store, "Choose Play Store"));
                }
                break;

            //exit from App
            case R.id.exit:
                // Closes this activity and those below it in its task, then falls into default,
                // which only breaks.
                finishAffinity();

            default:
                break;
        }
        return true;
    }
}

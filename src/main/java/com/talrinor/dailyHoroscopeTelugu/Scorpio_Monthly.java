/*
 * Shows the monthly Scorpio horoscope. It fetches a page named by a URL string resource with
 * jsoup, takes the centered h2 text as the heading, and takes the text of divs carrying three
 * layout classes as the body. onCreate starts GetData before adding an AppLovin banner and giving
 * the progress bar a Wave animation. Results travel through the task's builder fields to
 * onPostExecute, which fills two TextViews on the main thread and hides the bar. The options menu
 * provides the same about, update, rating, share, more-apps, privacy and exit actions as the other
 * screens.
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

public class Scorpio_Monthly extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorpio_monthly);

        // Safe to start before progressBar is set, since onPostExecute is posted to the main
        // thread and runs only after onCreate completes.
        new Scorpio_Monthly.GetData().execute();

        AppLovinAdView adView= new AppLovinAdView(AppLovinAdSize.BANNER,Scorpio_Monthly.this);
        LinearLayout layout = findViewById(R.id.applovin_banner);
        layout.addView(adView);
        // Puts a banner-sized ad view into applovin_banner and requests its first ad.
        adView.loadNextAd();

        //Spin Kit Progress bar
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The Wave animation stays on screen until the task's completion hides the bar.
        progressBar.setIndeterminateDrawable(wave);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Adding Content to Menu Bar Items
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        //Checking for Selected Values from Menu
        switch (item.getItemId()){
            case R.id.about_us:
                A_AboutUs.aboutUs(this);
                break;
            case R.id.check_update:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                // A chooser is shown on every tap, bypassing any default handler for the URL.
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.rating_dialog:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_url)));
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.share_app:
                String sharingMessage = getResources().getString(R.string.app_sharing_message);
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The sharing message is followed directly by the URL, with no separator.
                intent.putExtra(Intent.EXTRA_TEXT, sharingMessage + getString(R.string.app_sharing_url));
                intent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Share App Using.."));
                break;
            case R.id.more_free_apps:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                intent = new Intent(Scorpio_Monthly.this, A_PrivacyPolicy.class);
                startActivity(intent);
                break;
            case R.id.exit:
                // Finishes this activity and those under it with the same affinity; no break
                // follows because this is the last case.
                finishAffinity();
        }
        // Every menu item, including unknown ids, is reported as handled.
        return true;
    }

    /**
     * Worker task whose builders and flag are written in doInBackground and read in onPostExecute;
     * its String result is always null.
     */
    private class GetData extends AsyncTask<String, String, String> {
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Only an IOException from the page fetch sets this.
         */
        boolean failed;
        Elements fetch_horoscope, fetch_duration;
        @Override
        protected String doInBackground(String... strings) {
            Document document;
            try {
                // Blocks for the download and parse; if it throws, both builders remain empty.
                document = Jsoup.connect(getString(R.string.scorpio_monthly_horoscope_url)).get();

                //For Fetching Duration
                fetch_duration = document.select("h2.text-center");
                // Texts of all matching h2 elements are joined with spaces, e.g. "A" and "B"
                // become "A B"; no match gives an empty string.
                sb_duration.append(fetch_duration.text());

                //For Fetching Horoscope
                fetch_horoscope = document.select("div.ui-padding-all.ui-large-content.text-justify");
                // A div must carry all three classes to match, and multiple matches are merged
                // into one space-separated paragraph.
                sb_horoscope.append(fetch_horoscope.text());
            }catch (IOException ex){
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TextView duration = findViewById(R.id.duration);
            // After a failure this writes an empty string, clearing whatever the view showed
            // before.
            duration.setText(sb_duration.toString());

            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());

            //Spin Kit Progress bar
            progressBar.setVisibility(View.INVISIBLE);
            // The toast is the only failure signal, shown after the views are blanked and the bar
            // is hidden.
            if (failed) Toast.makeText(Scorpio_Monthly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows the Libra weekly horoscope. onCreate starts a background GetData task that fetches the
 * page at R.string.libra_weekly_horoscope_url with jsoup, then adds a banner ad and gives the
 * spinner a Wave drawable. GetData gathers a heading and the body text into two StringBuilders off
 * the main thread. Its onPostExecute writes them into the duration and horoscope TextViews, hides
 * the spinner and shows a toast if the fetch failed. The options menu offers store links, sharing,
 * the privacy and about screens, and exit.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Libra_Weekly extends AppCompatActivity {

    WebView wv;
    /**
     * Assigned in onCreate after the task has started; GetData's onPostExecute hides it once the
     * text is in place.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libra_weekly);
        // The task starts before progressBar is assigned below. This still works because
        // onPostExecute is posted to the main thread, which cannot run it until onCreate has
        // returned.
        new GetData().execute();

        // The banner is built in code and added to the applovin_banner container; loadNextAd then
        // requests its first ad.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout linearLayout = findViewById(R.id.applovin_banner);
        linearLayout.addView(banner);
        banner.loadNextAd();

        progressBar =  findViewById(R.id.SpinKit);
        // Wave replaces the default indeterminate animation. The spinner stays visible until
        // onPostExecute sets it INVISIBLE.
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, and any id not listed, ends at return true, so the selection always counts
        // as handled.
        switch (item.getItemId()) {
            case R.id.more_free_apps:
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_store_url))), "Choose Play Store"));
                break;
            case R.id.check_update:
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            // Opens the same app_url as check_update, only without a toast.
            case R.id.rating_dialog:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;
            case R.id.about_us:
                A_AboutUs.aboutUs(Libra_Weekly.this);
                break;
            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message and the link are joined with no separator, so any space between them
                // must come from the string resources.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

            case R.id.exit:
                // Closes this activity and every activity below it in the task that has the same
                // affinity, not just this screen.
                finishAffinity();
                break;

        }
        return true;
    }

    /**
     * The parameter and result types are unused, and the result is always null. The text travels
     * through the fields below instead: they are written in doInBackground on a worker thread and
     * read in onPostExecute on the main thread.
     */
    private class GetData extends AsyncTask<String, String, String> {


        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * Set only when the fetch throws IOException. Because that happens before anything is
         * appended, both builders then stay empty.
         */
        boolean failed;

        @Override
        protected String doInBackground(String[] params) {

            try {
                // get() blocks on the network, which is why the fetch sits in doInBackground and
                // not on the main thread.
                Document document = Jsoup.connect(getString(R.string.libra_weekly_horoscope_url)).get();

                Elements elements_duration = document.select("h2.text-center");
                // Elements.text() joins the text of every matched element with one space, so two
                // headings "A" and "B" give "A B". If nothing matches, the result is an empty
                // string.
                sb_duration.append(elements_duration.text());

                Elements elements_horoscope = document.select("div.ui-padding-all.ui-large-content.text-justify");
                // A matched div must carry all three classes. If none does, the horoscope view
                // ends up empty with no toast, because failed is set only by IOException.
                sb_horoscope.append(elements_horoscope.text());

            }
            catch (IOException ignored) {
                failed = true;
            }

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // On failure both views are set to empty strings rather than left as the layout had
            // them.
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());

            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());

            progressBar.setVisibility(View.INVISIBLE);
            // The toast comes after the spinner is hidden, so a failure leaves empty text plus
            // this message.
            if (failed) Toast.makeText(Libra_Weekly.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }

    }
}

/*
 * Shows the Pisces daily horoscope. onCreate starts a background GetData task that fetches the
 * page at R.string.pisces_daily_horoscope_url with jsoup, then adds a banner ad and gives the
 * spinner a Wave drawable. GetData collects a heading and the content blocks into two
 * StringBuilders on a worker thread. Its onPostExecute fills the duration and horoscope TextViews,
 * hides the spinner and shows a toast if the fetch failed. The options menu gives store links,
 * sharing, the privacy and about screens, and exit.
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Pisces_Daily extends AppCompatActivity {

    WebView wv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pisces_daily);
        // The task starts before progressBar is assigned. onPostExecute cannot run until onCreate
        // returns, because it is posted to this same main thread.
        new GetData().execute();

        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        LinearLayout linearLayout = findViewById(R.id.applovin_banner);
        linearLayout.addView(banner);
        // loadNextAd fetches the first ad for the banner just placed in the applovin_banner
        // container.
        banner.loadNextAd();

        progressBar =  findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        // The spinner keeps this Wave animation until onPostExecute makes it INVISIBLE.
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
        // Every branch, and any id not listed, ends in return true.
        switch (item.getItemId()) {
            case R.id.more_free_apps:
                Toast.makeText(this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_store_url))), "Choose Play Store"));
                break;
            case R.id.check_update:
                Toast.makeText(this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            // Opens the same app_url as check_update, without a toast.
            case R.id.rating_dialog:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_url))), "Choose Play Store"));
                break;
            case R.id.privacy_policy:
                Intent privacy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(privacy);
                break;
            case R.id.about_us:
                A_AboutUs.aboutUs(Pisces_Daily.this);
                break;
            case R.id.share_app:
                String shareBody = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message and the link are joined with no separator between them.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;
            case R.id.exit:
                // Closes this screen and every activity below it in the task with the same
                // affinity.
                finishAffinity();
                break;

        }
        return true;
    }

    /**
     * The result is always null. The fetched text reaches onPostExecute through the fields below,
     * which are written on the worker thread and read afterwards on the main thread.
     */
    private class GetData extends AsyncTask<String, String, String> {

        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        /**
         * True only when the fetch throws IOException, in which case nothing has been appended.
         */
        boolean failed;

        @Override
        protected String doInBackground(String[] params) {
            try {
                // A blocking network call, kept in doInBackground for that reason.
                Document document = Jsoup.connect(getString(R.string.pisces_daily_horoscope_url)).get();

                Elements elements_duration = document.select("div.ui-large-hdg");
                // text() joins all matched headings with single spaces, for example "A B" for two
                // matches, or gives an empty string for none.
                sb_duration.append(elements_duration.text());

                // getElementsByClass matches any tag that has this class, whatever its other
                // classes. Each match goes on its own line after a leading newline, so blocks "A"
                // and "B" give a newline, A, a newline, B.
                Elements elements = document.getElementsByClass("ui-large-content");
                for (Element element : elements)
                    sb_horoscope.append("\n" + element.text());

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

            // Empty on failure, since the builders were never filled.
            TextView duration = findViewById(R.id.duration);
            duration.setText(sb_duration.toString());

            TextView horoscope = findViewById(R.id.horoscope);
            horoscope.setText(sb_horoscope.toString());

            progressBar.setVisibility(View.INVISIBLE);
            // Shown after the spinner is hidden, so a failed fetch leaves empty views plus this
            // message.
            if (failed) Toast.makeText(Pisces_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }

}
}

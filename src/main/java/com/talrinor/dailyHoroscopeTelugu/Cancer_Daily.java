/*
 * Fetches the daily Cancer horoscope page on a background thread with Jsoup and pulls out its
 * heading and content blocks. The text is shown in two TextViews, the spinner is hidden, and a
 * toast reports a failed download. The activity also shows a banner ad and an options menu whose
 * items open store links, share the app, show the about dialog, open the privacy policy or close
 * the app.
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

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Cancer_Daily extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancer_daily);

        // The task starts before the views below are set up. That is safe because onPostExecute is
        // posted to the main thread and cannot run until onCreate has returned and progressBar has
        // been assigned.
        new GetData().execute();

        AppLovinAdView adView;
        LinearLayout layout;

        // Patch it inside with Layout
        layout = findViewById(R.id.applovin_banner);
        adView = new AppLovinAdView(AppLovinAdSize.BANNER,this);
        layout.addView(adView);
        adView.loadNextAd();

        // The Wave drawable replaces the bar's default indeterminate animation; the bar stays
        // visible until the download finishes.
        progressBar = findViewById(R.id.SpinKit);
        Wave wave = new Wave();
        progressBar.setIndeterminateDrawable(wave);

    }



    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item selection
        switch (item.getItemId()) {

            case R.id.rating_dialog:
                Intent ratingDialog = new Intent(Intent.ACTION_VIEW);
                ratingDialog.setData(Uri.parse(getString(R.string.app_url)));
                // The chooser lets the user pick which app opens the store address, even if a
                // default handler is set.
                startActivity(Intent.createChooser(ratingDialog, "Choose Play Store"));
                break;

            case R.id.share_app:
                String sSubject = getResources().getString(R.string.app_sharing_message);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the sharing message followed directly by the sharing URL,
                // with no separator added in code.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sSubject + getString(R.string.app_sharing_url));
                sharingIntent.setType("text/plain");
                Toast.makeText(Cancer_Daily.this, "Share app with..", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(sharingIntent, "Share App Using.."));
                break;

            case R.id.check_update:
                Intent updateCheck = new Intent(Intent.ACTION_VIEW);
                updateCheck.setData(Uri.parse(getString(R.string.app_url)));
                Toast.makeText(Cancer_Daily.this, "You've Selecting Update App !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(updateCheck, "Choose Play Store"));
                break;

            case R.id.about_us:
                A_AboutUs.aboutUs(Cancer_Daily.this);
                break;

            case R.id.more_free_apps:
                Intent moreFreeApps = new Intent(Intent.ACTION_VIEW);
                moreFreeApps.setData(Uri.parse(getString(R.string.app_store_url)));
                Toast.makeText(Cancer_Daily.this, "Find More Free Apps !", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(moreFreeApps, "Choose Play Store"));
                break;

            case R.id.privacy_policy:
                Intent open_privacy_policy = new Intent(this, A_PrivacyPolicy.class);
                startActivity(open_privacy_policy);
                break;

            case R.id.exit:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, which exits the app's screen stack.
                finishAffinity();
                break;

        }
        // Returns true for every item, including ids that no case matches, so the event is always
        // treated as handled.
        return true;
    }
    // Menu End



    private class GetData extends AsyncTask<String, String, String> {
        /**
         * Filled on the worker thread and read in onPostExecute. Both builders start empty, so the
         * TextViews are cleared if the fetch fails.
         */
        StringBuilder sb_horoscope = new StringBuilder();
        StringBuilder sb_duration = new StringBuilder();
        boolean failed;

        @Override
        protected String doInBackground(String... params) {
            try {
                // get() blocks while it downloads and parses the page, which is why this runs in
                // doInBackground.
                Document doc = Jsoup.connect(getString(R.string.cancer_daily_horoscope_url)).get();

                // text() joins the text of every matched heading with single spaces.
                Elements elements_duration = doc.select("div.ui-large-hdg");
                sb_duration.append(elements_duration.text());

                Elements horoscope = doc.getElementsByClass("ui-large-content");
                // Each content block gets a leading newline, so blocks "A" and "B" become "\nA\nB"
                // and the text starts on its second line.
                for (Element element : horoscope) {
                    sb_horoscope.append("\n" + element.text());
                }

            } catch (IOException e) {
                // Only IOException is caught. Blocks appended before the error stay in the builder
                // and are still shown.
                failed = true;
            }

            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ((TextView)findViewById(R.id.duration)).setText(sb_duration.toString());
            ((TextView)findViewById(R.id.horoscope)).setText(sb_horoscope.toString());
            // INVISIBLE hides the spinner but keeps its space in the layout, so the views around
            // it do not shift.
            progressBar.setVisibility(View.INVISIBLE);
            if (failed) Toast.makeText(Cancer_Daily.this, R.string.horoscope_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Starts the app's screens one by one and checks what they show and which screens or intents their
 * buttons and menu items start. menuScreens() lists each sign's dashboard and horoscope screens;
 * the menu test walks them all, and the last test extends the same list with the start, calendar
 * and privacy screens. nextStarted() and chosen() read the intents the screen under test has
 * started, unwrapping chooser intents. Each menu item is clicked in turn, with the started intent
 * taken straight after its click.
 */
package com.talrinor.dailyHoroscopeTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.github.ybq.android.spinkit.style.Wave;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public final App.Site site = new App.Site();

    /** Every screen with the options menu: the dashboards and the horoscope screens. */
    private static List<String> menuScreens() {
        List<String> names = new ArrayList<>();
        for (String sign : App.SIGNS) {
            names.add(sign + "_Dashboard");
            for (String kind : App.KINDS) {
                names.add(sign + "_" + kind);
            }
        }
        return names;
    }

    private static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent from the queue as it returns it, so each call yields the
        // next started activity; when none was started it returns null and the caller's
        // getComponent() fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyDashboardOpensItsFourScreens() throws Exception {
        for (String sign : App.SIGNS) {
            Activity dashboard = App.start(sign + "_Dashboard");
            List<Button> buttons = App.buttons(dashboard.findViewById(android.R.id.content));
            // Each dashboard has one button per kind, labelled with the kind, so a Weekly button
            // on sign X must open X_Weekly; substring(1) drops the short class name's leading dot.
            assertEquals(sign, 4, buttons.size());
            for (Button button : buttons) {
                button.performClick();
                assertEquals(sign + "_" + button.getText(),
                        nextStarted(dashboard).getComponent().getShortClassName().substring(1));
            }
        }
    }

    @Test
    public void calendarListOpensEachPageWhichLoadsItsAddress() throws Exception {
        Activity list = App.start("Calendar_List");
        List<Button> buttons = App.buttons(list.findViewById(android.R.id.content));
        // The buttons are taken in month order: button index 2 is month 3, which must open
        // ".Calendar_03".
        assertEquals(12, buttons.size());
        for (int month = 1; month <= 12; month++) {
            buttons.get(month - 1).performClick();
            Intent opened = nextStarted(list);
            String number = String.format("%02d", month);
            assertEquals(".Calendar_" + number, opened.getComponent().getShortClassName());

            // The month's screen is started directly rather than from the intent; its WebView must
            // load the calendar_url_ resource for the same two-digit number.
            WebView page = App.start("Calendar_" + number).findViewById(R.id.webView);
            assertEquals(App.string("calendar_url_" + number), shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());
            assertTrue(page.getSettings().getBuiltInZoomControls());
        }
    }

    @Test
    public void optionsMenuItemsDoTheirJobsOnEveryScreen() throws Exception {
        // Both the update item and the rating item must open this same address.
        String appUrl = App.string("app_url");
        for (String name : menuScreens()) {
            Activity screen = App.start(name);

            shadowOf(screen).clickMenuItem(R.id.about_us);
            Dialog about = ShadowDialog.getLatestDialog();
            assertTrue(name, about.isShowing());
            TextView message = about.findViewById(android.R.id.message);
            // The about dialog's message must end with the build's version name.
            assertTrue(name, message.getText().toString().endsWith(BuildConfig.VERSION_NAME));
            about.dismiss();

            shadowOf(screen).clickMenuItem(R.id.privacy_policy);
            assertEquals(name, ".A_PrivacyPolicy", nextStarted(screen).getComponent().getShortClassName());

            shadowOf(screen).clickMenuItem(R.id.share_app);
            // Sharing goes through a chooser; the offered text is the sharing message followed
            // directly by the sharing address, with no separator.
            Intent share = chosen(name, nextStarted(screen), Intent.ACTION_SEND);
            assertEquals(name, "text/plain", share.getType());
            assertEquals(name, App.string("app_sharing_message") + App.string("app_sharing_url"),
                    share.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(name, "Share app with..", ShadowToast.getTextOfLatestToast());

            // The store and update items also go through choosers, each offering a VIEW intent of
            // its address and showing its own toast.
            shadowOf(screen).clickMenuItem(R.id.more_free_apps);
            assertEquals(name, Uri.parse(App.string("app_store_url")),
                    chosen(name, nextStarted(screen), Intent.ACTION_VIEW).getData());
            assertEquals(name, "Find More Free Apps !", ShadowToast.getTextOfLatestToast());

            shadowOf(screen).clickMenuItem(R.id.check_update);
            assertEquals(name, Uri.parse(appUrl), chosen(name, nextStarted(screen), Intent.ACTION_VIEW).getData());
            assertEquals(name, "You've Selecting Update App !", ShadowToast.getTextOfLatestToast());

            shadowOf(screen).clickMenuItem(R.id.rating_dialog);
            assertEquals(name, Uri.parse(appUrl), chosen(name, nextStarted(screen), Intent.ACTION_VIEW).getData());

            shadowOf(screen).clickMenuItem(R.id.exit);
            // Exit only has to finish the screen; no new activity is checked.
            assertTrue(name, screen.isFinishing());
        }
    }

    /** The intent that a chooser offers, checked to be of the given action. */
    private static Intent chosen(String screen, Intent chooser, String action) {
        // A started intent that is not a chooser fails here, before its wrapped intent is read.
        assertEquals(screen, Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen, action, offered.getAction());
        return offered;
    }

    @Test
    public void privacyPolicyShowsThePolicy() throws Exception {
        Activity policy = App.start("A_PrivacyPolicy");
        // The content view's first child is a ViewGroup whose first child is the TextView holding
        // the policy.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.string("privacy_policy_text"), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyScreenIsDeclaredAndShowsItsBannerAndSpinner() throws Exception {
        // Builds on the menu screens, adding the start screen, the calendar list and the twelve
        // month pages named Calendar_01 to Calendar_12.
        List<String> names = menuScreens();
        names.add("MainActivity");
        names.add("Calendar_List");
        for (int month = 1; month <= 12; month++) {
            names.add(String.format("Calendar_%02d", month));
        }
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : names) {
            // The returned info is not used: getActivityInfo throws NameNotFoundException when the
            // manifest lacks the activity, which fails the test.
            packages.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), App.screen(name)), 0);
            Activity screen = App.start(name);
            ViewGroup banner = screen.findViewById(R.id.applovin_banner);
            // The banner container must hold exactly one child, the ad view.
            assertEquals(name, 1, banner.getChildCount());
            assertTrue(name, banner.getChildAt(0) instanceof AppLovinAdView);
            ProgressBar spinner = screen.findViewById(R.id.SpinKit);
            // Only names ending in _Daily, _Weekly, _Monthly or _Yearly have their spinner's
            // drawable checked; X_Dashboard or Calendar_05 skip this.
            if (name.matches(".*_(Daily|Weekly|Monthly|Yearly)")) {
                assertTrue(name, spinner.getIndeterminateDrawable() instanceof Wave);
            }
        }
    }
}

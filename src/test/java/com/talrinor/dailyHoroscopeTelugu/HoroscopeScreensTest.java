/*
 * Checks that each horoscope screen turns a served HTML page into its duration and horoscope
 * texts, for every sign. Each test builds a small page per sign and kind and hands it to open(),
 * which serves it through the site rule, starts the activity named sign_kind and waits for its
 * fetch. open() also makes the checks that every screen shares: a toast only when the page is
 * missing, a hidden spinner and a horoscope view on screen. The three content tests pin down which
 * elements each kind of page reads and how their texts are joined.
 */
package com.talrinor.dailyHoroscopeTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each horoscope screen reads the page at its own address from the site's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeScreensTest {

    /**
     * As a JUnit rule, the site is set up around each test method, so pages served in one test do
     * not carry over to the next.
     */
    @Rule
    public final App.Site site = new App.Site();

    /** Serves the page at the screen's address, starts the screen and waits for its fetch. */
    private Activity open(String sign, String kind, String html) throws Exception {
        // The resource name is built from the lower-cased sign and kind: a sign Leo with kind
        // Weekly would read leo_weekly_horoscope_url.
        String page = App.string(sign.toLowerCase() + "_" + kind.toLowerCase() + "_horoscope_url");
        // With null html no page is served at the address, so the screen's fetch fails; the
        // missing-page test relies on this.
        if (html != null) {
            site.page(page, "<html><head><title>" + sign + "</title></head><body>" + html + "</body></html>");
        }
        // Cleared before each start so that a toast left by an earlier screen in the same loop is
        // not read as this screen's.
        ShadowToast.reset();
        Activity screen = App.start(sign + "_" + kind);
        // The assertions below check the state after the fetch has finished, so they must come
        // after this wait.
        App.awaitFetch(screen);
        // A failed fetch tells the user; a page that loads does not.
        assertEquals(sign + " " + kind, html == null ? App.string("horoscope_not_loaded") : null,
                ShadowToast.getTextOfLatestToast());
        ProgressBar spinner = screen.findViewById(R.id.SpinKit);
        assertEquals(sign + " " + kind, View.INVISIBLE, spinner.getVisibility());
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen.
        assertTrue(sign + " " + kind, screen.findViewById(R.id.horoscope).getGlobalVisibleRect(new Rect()));
        return screen;
    }

    /**
     * Assumes the view with this id is a TextView; any other view type would fail with a
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyShowsEveryHeadingAndEachContentBlockOnItsOwnLine() throws Exception {
        for (String sign : App.SIGNS) {
            Activity screen = open(sign, "Daily",
                    "<div class=\"ui-large-hdg\">" + sign + " today</div>"
                    + "<div class=\"ui-large-hdg\">15-12-2026</div>"
                    + "<div class=\"ui-large-content\">" + sign + " రాశి ఫలం</div>"
                    + "<p class=\"ui-large-content text-justify\">" + sign + " second</p>");
            // Both ui-large-hdg blocks are joined by one space: "X today" and "15-12-2026" give "X
            // today 15-12-2026".
            assertEquals(sign, sign + " today 15-12-2026", text(screen, R.id.duration));
            // Each ui-large-content block, whether a div or a p with extra classes, is preceded by
            // a newline, so the text starts with "\n".
            assertEquals(sign, "\n" + sign + " రాశి ఫలం\n" + sign + " second", text(screen, R.id.horoscope));
        }
    }

    @Test
    public void weeklyAndMonthlyShowTheCentredHeadingAndOnlyTheJustifiedContent() throws Exception {
        for (String sign : App.SIGNS) {
            for (String kind : new String[] {"Weekly", "Monthly"}) {
                Activity screen = open(sign, kind,
                        "<h2 class=\"text-center\">" + sign + " " + kind + "</h2>"
                        + "<h2>not a duration</h2>"
                        + "<div class=\"ui-padding-all ui-large-content text-justify\">" + sign + " వారం</div>"
                        + "<div class=\"ui-large-content\">not the horoscope</div>"
                        + "<div class=\"text-justify ui-large-content ui-padding-all\">" + kind + " end</div>");
                assertEquals(sign, sign + " " + kind, text(screen, R.id.duration));
                assertEquals(sign, sign + " వారం " + kind + " end", text(screen, R.id.horoscope));
            }
        }
    }

    @Test
    public void yearlyShowsEachCardOnItsOwnLine() throws Exception {
        for (String sign : App.SIGNS) {
            Activity screen = open(sign, "Yearly",
                    "<div class=\"card-view-content\">" + sign + " 2027</div>"
                    + "<span class=\"card-view-content\">not a card</span>"
                    + "<div class=\"card-view-content big\">" + sign + " సంవత్సరం</div>");
            assertEquals(sign, "\n" + sign + " 2027\n" + sign + " సంవత్సరం", text(screen, R.id.horoscope));
        }
    }

    @Test
    public void aPageTheSiteLacksLeavesTheTextsEmptyHidesTheSpinnerAndSaysSo() throws Exception {
        for (String sign : App.SIGNS) {
            for (String kind : App.KINDS) {
                Activity screen = open(sign, kind, null);
                if (!kind.equals("Yearly")) {
                    assertEquals(sign + " " + kind, "", text(screen, R.id.duration));
                }
                assertEquals(sign + " " + kind, "", text(screen, R.id.horoscope));
            }
        }
    }
}

/*
 * Helpers shared by the screen tests. screen and start turn a class name such as "Virgo_Weekly"
 * into an Activity in this package and drive it through Robolectric's lifecycle, string looks up a
 * string resource by name, buttons walks a view tree, and awaitFetch runs the main looper until a
 * screen's spinner hides. Site is a JUnit rule that writes pages into a temporary folder served by
 * HoroscopeSite and routes the JVM's HTTP proxy to it. A page must be written before the screen
 * that fetches it is started, because the fetch begins in onCreate.
 */
package com.talrinor.dailyHoroscopeTelugu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import horoscope.site.HoroscopeSite;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the signs, starting a screen, its buttons, and the site's stand-in. */
final class App {

    /**
     * The signs match the prefixes of the screen class names, for example Virgo in Virgo_Weekly.
     */
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    /**
     * The kinds match the suffixes of the period screens, as in Aquarius_Daily or Virgo_Yearly.
     */
    static final String[] KINDS = {"Daily", "Weekly", "Monthly", "Yearly"};

    private App() {
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        // Prefixes App's own package, so "Aries_Dashboard" resolves to
        // com.talrinor.dailyHoroscopeTelugu.Aries_Dashboard; an unknown name throws
        // ClassNotFoundException.
        return (Class<? extends Activity>) Class.forName(App.class.getPackage().getName() + "." + name);
    }

    static Activity start(String name) throws ClassNotFoundException {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // launched the screen's fetch when this returns.
        return Robolectric.buildActivity(screen(name)).setup().get();
    }

    /** The string resource of that name, such as aries_daily_horoscope_url. */
    static String string(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * Depth-first in child order; a Button's own children are not searched, and views that are
     * neither Button nor ViewGroup add nothing.
     */
    static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the main thread until the screen's fetch has ended and hidden its spinner. */
    static void awaitFetch(Activity activity) throws InterruptedException {
        ProgressBar spinner = activity.findViewById(R.id.SpinKit);
        // The 20-second limit stops a stuck fetch from hanging the test; on timeout the method
        // returns without failing and leaves the check to the caller.
        long deadline = System.currentTimeMillis() + 20_000;
        while (spinner.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            // The sleep gives the background thread time to run; idle() then runs any
            // onPostExecute posted to the main looper, which is what hides the spinner.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The site's stand-in on this machine, with the JVM's HTTP proxy pointed at it. */
    static final class Site extends ExternalResource {
        private final TemporaryFolder folder = new TemporaryFolder();
        private HoroscopeSite site;

        @Override
        protected void before() throws Throwable {
            folder.create();
            site = new HoroscopeSite(folder.getRoot().toPath());
            // System properties are process-wide, so every plain-http connection the JVM's URL
            // stack makes goes through the local port while the rule is active.
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(site.port()));
        }

        @Override
        protected void after() {
            // The proxy is cleared before the server stops, so later code connects directly
            // instead of to a closed port.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            site.stop();
            folder.delete();
        }

        /** Serves html at the path of url. */
        void page(String url, String html) throws IOException {
            Path file = folder.getRoot().toPath().resolve("." + URI.create(url).getPath());
            Files.createDirectories(file.getParent());
            // An existing file at that path is overwritten, so a later call with the same URL
            // replaces the page.
            Files.write(file, html.getBytes(StandardCharsets.UTF_8));
        }
    }
}

/*
 * Finds the start screen the way the system would, from the manifest's MAIN/LAUNCHER entry. It
 * then checks that this screen shows a button for each sign, in order, followed by one for the
 * calendar, and that each button starts the screen that its text names.
 */
package com.talrinor.dailyHoroscopeTelugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The activity that the manifest declares for MAIN and LAUNCHER, as the package manager finds it. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Limiting the intent to the app's own package means only its manifest entry can match;
        // with none declared, resolveActivity returns null and the next line fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its views are laid out
        // before the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherOpensEveryDashboardAndTheCalendarList() throws Exception {
        Activity start = launch();
        List<Button> buttons = App.buttons(start.findViewById(android.R.id.content));
        // One button per sign plus one for the calendar, which comes after the signs.
        assertEquals(App.SIGNS.length + 1, buttons.size());
        for (int i = 0; i < App.SIGNS.length; i++) {
            assertEquals(App.SIGNS[i], buttons.get(i).getText().toString());
        }
        assertTrue("the first sign's button has room on the screen", buttons.get(0).getGlobalVisibleRect(new Rect()));
        for (Button button : buttons) {
            button.performClick();
            // Short class names of classes in the app's package start with a dot: a button
            // labelled Leo would expect ".Leo_Dashboard".
            String expected = button.getText().equals("Calendar") ? ".Calendar_List" : "." + button.getText() + "_Dashboard";
            assertEquals(expected, shadowOf(start).getNextStartedActivity().getComponent().getShortClassName());
        }
    }
}

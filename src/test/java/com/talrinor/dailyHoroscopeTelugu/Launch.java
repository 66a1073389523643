/*
 * Reuses LauncherTest.launch() to reach the start screen, then writes its title and each button's
 * text in brackets, one per line, to standard output. It asserts nothing, so it passes whatever
 * the screen holds.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its LAUNCHER activity and prints what the start screen shows. Not one of the
 * tests: run it as mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity start = LauncherTest.launch();
        System.out.println(start.getTitle());
        for (Button button : App.buttons(start.findViewById(android.R.id.content))) {
            System.out.println("[ " + button.getText() + " ]");
        }
    }
}

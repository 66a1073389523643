/*
 * Shows an About dialog whose message is about_text formatted with the build's version name; its
 * OK button has no listener, so tapping it only closes the dialog.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The About dialog that every options menu opens.
 */
public class A_AboutUs {

    public static void aboutUs(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.about_title)
                .setMessage(activity.getString(R.string.about_text, BuildConfig.VERSION_NAME))
                .setPositiveButton(R.string.about_ok, null)
                .show();
    }
}

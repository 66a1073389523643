/*
 * Displays the a_privacy_policy layout and nothing else, keeping no state, so Back returns to
 * whichever screen opened it.
 */
package com.talrinor.dailyHoroscopeTelugu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text, opened from every options menu.
 */
public class A_PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_privacy_policy);
    }
}

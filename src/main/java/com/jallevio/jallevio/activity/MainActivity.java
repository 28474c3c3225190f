package com.jallevio.jallevio.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The app's main screen, opened by the splash screen.
 */
public class MainActivity extends AppCompatActivity {
}

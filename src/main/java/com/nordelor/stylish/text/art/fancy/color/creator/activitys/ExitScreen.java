/*
 * No layout is set; finishAffinity runs inside onCreate, so the activity ends itself and the
 * activities below it with the same affinity before anything is drawn.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The end of the exit flow: closes every screen of the app. */
public final class ExitScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}

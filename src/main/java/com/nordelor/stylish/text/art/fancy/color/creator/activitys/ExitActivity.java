/*
 * Shows an exit confirmation screen. onCreate inflates the layout, applies full-screen window
 * flags, reads the subscription flag and wires the two buttons. onResume rereads the flag each
 * time the screen returns to the foreground, so a change made elsewhere is picked up. Unsubscribed
 * users get ads loaded; subscribed users get the ad placeholder hidden, the slide card and pager
 * shown, and ads removed.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.nordelor.stylish.text.art.fancy.color.creator.R;
import com.nordelor.stylish.text.art.fancy.color.creator.ads.AdsManager;
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences;
import com.github.demono.AutoScrollViewPager;

public final class ExitActivity extends AppCompatActivity {
    /**
     * Written in both onCreate and onResume; the onResume value decides which views and ads
     * appear.
     */
    public boolean isSubscribed;

    public final void setupFullScreen() {
        View decorView = getWindow().getDecorView();
        // The layout flags let content draw behind the status bar, and the light flags request
        // dark system-bar icons to suit a light background.
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(uiOptions);

        // Transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The positive button starts ExitScreen without finishing this activity, so pressing back from
     * there returns here.
     */
    public final void setupClickListeners() {
        // Negative button click
        ((TextView) findViewById(R.id.btnNagative)).setOnClickListener(view -> finish());

        // Positive button click
        ((TextView) findViewById(R.id.btnPositive)).setOnClickListener(view ->
                startActivity(new Intent(this, ExitScreen.class)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        setupFullScreen();

        // Initialize SharedPreferences
        MySharedPreferences mySharedPreferences = new MySharedPreferences(this);
        isSubscribed = mySharedPreferences.isSubscribe();

        // Set up click listeners
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update subscription status
        MySharedPreferences mySharedPreferences = new MySharedPreferences(this);
        isSubscribed = mySharedPreferences.isSubscribe();
        Log.e(
                "ExitActivity",
                "onResume: " + isSubscribed
        );

        // Handle ads and content visibility based on subscription
        if (!isSubscribed) {
            // Any exception from loading ads is swallowed, leaving the screen usable without ads.
            try {
                AdsManager.Companion.loadAds();
            } catch (Exception e) {
            }
        } else {
            ((FrameLayout) findViewById(R.id.fl_adplaceholder)).setVisibility(View.GONE);
            // An exception here stops the remaining steps of this block without being reported.
            try {
                ((CardView) findViewById(R.id.cardOfflineSlide)).setVisibility(View.VISIBLE);
                ((AutoScrollViewPager) findViewById(R.id.viewPagers)).setVisibility(View.VISIBLE);
                AdsManager.Companion.removeAds();
            } catch (Exception e) {
            }
        }
    }
}

package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's AppEventsLogger (not served here): a logger that sends nothing. */
public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}

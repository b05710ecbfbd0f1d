/*
 * No logEvent methods here, unlike the SDK's class.
 */
package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger: facebook-core 16.0.0 is served, but it throws until the SDK is
 * initialised with the app's Facebook id, which the project lacks. A logger that sends nothing.
 */
public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}

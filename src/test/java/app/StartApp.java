/*
 * start() points the app at a local server through a system property and builds the splash screen.
 * It then loops: it taps the FORWARD view on screens listed there, waits in nextStarted for the
 * next started intent and builds that screen from it. The loop ends when no screen opens within
 * the wait, or after 20 hops. writePng then renders the screen that was reached, and the server is
 * stopped in finally whatever the outcome.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AppStartActivity;
import com.nordelor.stylish.text.art.fancy.color.creator.activity.LanguageSelectionActivity2;
import com.nordelor.stylish.text.art.fancy.color.creator.activity.NewSubscriptionActivity;
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity;
import com.nordelor.stylish.text.art.fancy.color.creator.introscreen.IntroScreenActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: mvn -Dtest=StartApp test -Dstart=1
 * Starts the stand-in API server, runs the launcher under Robolectric and follows the screens it
 * opens, printing each one. A screen that waits for the user gets the tap a first-time user gives
 * (skip the intro, keep the language, close the paywall, "Let's start"). The last screen is written
 * to target/last-screen.png. Skipped unless -Dstart is given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Keyed by the exact activity class; a screen missing from this map gets no tap and must open
     * the next screen by itself.
     */
    private static final Map<Class<?>, Integer> FORWARD = new HashMap<>();

    static {
        FORWARD.put(IntroScreenActivity.class, ViewIds.textSkipIntro);
        FORWARD.put(LanguageSelectionActivity2.class, ViewIds.btnPositive);
        FORWARD.put(NewSubscriptionActivity.class, ViewIds.ivCloseV4);
        FORWARD.put(AppStartActivity.class, ViewIds.letsStartButton);
    }

    @Test
    public void start() throws Exception {
        // With no start property the test is reported as skipped, not failed.
        Assume.assumeTrue(System.getProperty("start") != null);
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = ApiServer.start(0);
        // Set before any activity is built, so it is in place from the splash screen onwards.
        System.setProperty("textart.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("Screen: " + activity.getClass().getName());
            for (int i = 0; i < 20; i++) {
                if (FORWARD.containsKey(activity.getClass())) {
                    // Runs the work the screen posted while starting before the tap is made.
                    shadowOf(Looper.getMainLooper()).idle();
                    activity.findViewById(FORWARD.get(activity.getClass())).performClick();
                }
                Intent next = nextStarted(activity);
                // If no new screen opens within 10 s, this screen is the last one.
                if (next == null) break;
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The same intent is passed so that the new screen gets its extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("Screen: " + activity.getClass().getName());
            }
            writePng(activity, new File("target/last-screen.png"));
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper for up to 10 s until the activity has started another app screen. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity takes the intent off the queue, so an intent without a
            // component, such as a chooser, is dropped and the wait goes on.
            if (next != null && next.getComponent() != null) return next;
            // The pause gives work on other threads, which idle() does not run, time to finish.
            Thread.sleep(20);
        }
        return null;
    }

    static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has zero size, so 480x800 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + file.getAbsolutePath());
    }
}

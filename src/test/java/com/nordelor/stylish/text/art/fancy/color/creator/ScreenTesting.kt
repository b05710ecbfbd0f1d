/*
 * The JvmName lets Java tests call these functions as ScreenTesting members, as the binding tests
 * do with assertBound. StandInApi, used as a JUnit rule, starts the server and sets the base URL
 * before each test and undoes both afterwards. settle, until and nextStarted advance Robolectric's
 * main looper until a condition holds or a started intent appears, and open builds that screen.
 * row and click lay out a RecyclerView and tap its rows, and assertBound checks a binding's view
 * fields by reflection.
 */
@file:JvmName("ScreenTesting")

package com.nordelor.stylish.text.art.fancy.color.creator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.sun.net.httpserver.HttpServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** What the screen tests share: the stand-in API server, the app state the splash leaves, waiting and tapping, bound views. */

/** The stand-in API server (stubs/server) on a free 127.0.0.1 port for one test, named to the app by `textart.api.baseUrl`. */
class StandInApi : ExternalResource() {
    /**
     * Assigned only in before(); reading it, or base, any earlier throws.
     */
    lateinit var server: HttpServer
        private set

    /** The server's root, `http://127.0.0.1:<port>/`; the API lies under `api/`, the images under `images/`. */
    val base get() = "http://127.0.0.1:${server.address.port}/"

    override fun before() {
        server = ApiServer.start(0)
        // Set after the server starts, because the port is only known then.
        System.setProperty("textart.api.baseUrl", base + "api/")
    }

    override fun after() {
        server.stop(0)
        // Cleared so that a later test does not reach the stopped server.
        System.clearProperty("textart.api.baseUrl")
    }
}

/** The fonts the splash loads and, unless [network] is false, the connectivity broadcast the system keeps sticky. */
@Suppress("DEPRECATION")
fun appAsSplashLeavesIt(network: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    SplashScreenActivity.setFonts(app.assets.list("fontsNewAll")!!)
    // A sticky broadcast is also delivered to receivers registered later, so screens built after
    // this still see it.
    if (network) app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
}

/** Runs the main looper [step] ahead; by default past the screens' tap debounce. */
fun settle(step: Duration = Duration.ofSeconds(2)) = shadowOf(Looper.getMainLooper()).idleFor(step)

/** How [until] waits: it runs the main looper [step] at a time, pausing [pauseMs] between, [tries] times at most. */
class Pace(val step: Duration = Duration.ofSeconds(2), val pauseMs: Long = 15, val tries: Int = 400)

/** Waits at [pace] until [done] holds; fails if it never does. */
fun until(what: String, pace: Pace = Pace(), done: () -> Boolean) {
    // done is checked before each step, so a condition that is already true costs no looper time,
    // and the return leaves until. By default this allows up to 400 steps of 2 s, which is 800 s
    // of looper time.
    repeat(pace.tries) { if (done()) return; settle(pace.step); Thread.sleep(pace.pauseMs) }
    throw AssertionError("timed out: $what")
}

/** The next screen [from] opened, waited for at [pace]; intents [skip] accepts are passed over. */
fun nextStarted(from: Activity, pace: Pace = Pace(), skip: (Intent) -> Boolean = { false }): Intent {
    var next: Intent? = null
    until("a screen opened from ${from.javaClass.simpleName}", pace) {
        // A skipped intent is still taken off the queue, so the wait moves on to the next one.
        next = shadowOf(from).nextStartedActivity?.takeUnless(skip)
        next != null
    }
    return next!!
}

/** Starts the screen [intent] names, which must be [type]. */
fun <T : Activity> open(intent: Intent?, type: Class<T>): T {
    // A null intent also fails here, because its class name reads as null.
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Lays the list out on a 1080x1920 screen with row [position] in it, and gives that row's view. */
fun RecyclerView.row(position: Int): View {
    // The scroll takes effect during the layout that follows, at an exact 1080x1920.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The view itself if it listens for taps, else its first listening descendant. */
fun View.listening(): View? = if (hasOnClickListeners()) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).listening() } }

/** Taps row [position] where [view] picks in it: by default the row itself or its first listening child. */
fun RecyclerView.click(position: Int, view: (View) -> View? = { it.listening() }) {
    view(row(position))!!.performClick()
}

/**
 * Every view [binding] holds, other than [root], is of exactly its field's class and carries the id that ViewIds gives
 * its resource name; with [underRoot], it also sits under [root].
 */
@JvmOverloads
fun assertBound(binding: Any, root: View, underRoot: Boolean = true) {
    var views = 0
    for (field in binding.javaClass.fields) {
        val view = field.get(binding)
        // The root is skipped by identity, and nested binding fields are not Views, so they are
        // skipped too.
        if (view === root || view !is View) continue
        // Compares class equality, not assignability, so a subclass of the field's type fails.
        assertEquals(field.name, field.type, view.javaClass)
        val name = root.resources.getResourceEntryName(view.id)
        assertEquals(name, ViewIds::class.java.getField(name).getInt(null), view.id)
        if (underRoot) assertEquals(view, root.findViewById<View>(view.id))
        views++
    }
    // Fails when no View field was found, for example when an object that is not a binding is
    // passed.
    assertTrue(views > 0)
}

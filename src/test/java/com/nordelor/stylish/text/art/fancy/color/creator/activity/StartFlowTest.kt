/*
 * Walks the launch flow from the splash screen. A first run goes through intro, language, paywall
 * and app start to home; a later run goes straight home. Each home card opens its own screen.
 * nextStarted idles the main looper and sleeps in real time for up to ten seconds until a screen
 * starts, because splash and the other screens move on only after work finishes, some of it off
 * the main thread. open checks the intent's target before building that activity. Locale is
 * restored after each test because choosing French changes the default.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.introscreen.IntroScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** The start flow as a user meets it, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()
    @After fun tearDown() { Locale.setDefault(locale) }

    private fun nextStarted(activity: Activity): Intent? {
        // The deadline is ten seconds of wall-clock time. On timeout the result is null, which
        // open reports with the name of the expected screen.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun open(intent: Intent?, expected: Class<out Activity>): Activity {
        assertNotNull("nothing opened, expected ${expected.simpleName}", intent)
        assertEquals(expected.name, intent!!.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    private fun tap(activity: Activity, id: Int): Intent? {
        // Pending posted work runs before the click, so the screen is fully set up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(id).performClick()
        return nextStarted(activity)
    }

    @Test
    fun firstRunGoesThroughIntroLanguageAndPaywallToHome() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val intro = open(nextStarted(splash), IntroScreenActivity::class.java)
        // Before leaving, splash has filled its static font list, including this font asset, and
        // its category list.
        assertTrue(SplashScreenActivity.fontList.any { it.fontName == "fontsNewAll/Crystasea.ttf" })
        assertTrue(SplashScreenActivity.categories.isNotEmpty())

        val language = open(tap(intro, ViewIds.textSkipIntro), LanguageSelectionActivity2::class.java)
        language.findViewById<RecyclerView>(ViewIds.recyclerLanguage).click(1) // French
        val paywallIntent = tap(language, ViewIds.btnPositive)
        // The paywall is told it was opened from "SplashScreen", and it already shows the chosen
        // French locale.
        assertEquals("SplashScreen", paywallIntent?.getStringExtra("AppOpen"))
        val paywall = open(paywallIntent, NewSubscriptionActivity::class.java)
        assertEquals("fr", paywall.resources.configuration.locales[0].language)

        // On this path, closing the paywall leads to AppStartActivity rather than home, and the
        // user stays unsubscribed.
        val appStart = open(tap(paywall, ViewIds.ivCloseV4), AppStartActivity::class.java)
        assertFalse(MySharedPreferences(app).isSubscribe)

        val homeIntent = tap(appStart, ViewIds.letsStartButton)
        // Home is opened with fromSubscription set, and it keeps the French locale.
        assertTrue(homeIntent!!.getBooleanExtra("fromSubscription", false))
        assertEquals("fr", open(homeIntent, NewHomeMainActivity::class.java).resources.configuration.locales[0].language)
    }

    @Test
    fun laterRunGoesStraightHome() {
        // With the intro marked shown and first-time cleared, splash skips intro, language and
        // paywall.
        AdManager(app).markIntroShown()
        AdManager(app).setFirstTime(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        open(nextStarted(splash), NewHomeMainActivity::class.java)
    }

    @Test
    fun eachHomeCardOpensItsScreen() {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        // Each entry gives a card's id, the screen it must open, and the SelectedCategory extra
        // expected on the intent, or null when the card carries none.
        val cards = listOf(
            Triple(ViewIds.card_edit_1, CustomBackGroundActivity::class.java, null),
            Triple(ViewIds.card_premium_1, NewSubscriptionActivity::class.java, null),
            Triple(ViewIds.card_setting_1, SettingActivity::class.java, null),
            Triple(ViewIds.mCLGame, CategoriesActivity::class.java, "Logo"),
            Triple(ViewIds.mCLArt, CategoriesActivity::class.java, "Name Art"),
        )
        for ((id, screen, category) in cards) {
            // The category cards ignore a tap within a second of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val intent = tap(home, id)
            assertNotNull("card $id opened nothing", intent)
            assertEquals(screen.name, intent!!.component!!.className)
            // Cards that are not category cards carry no SelectedCategory, so getStringExtra
            // returns null and matches the null in their entry.
            assertEquals(category, intent.getStringExtra("SelectedCategory"))
        }
    }
}

/*
 * Exercises the purchase screens, push notifications and the update check with no billing store
 * reachable. tap waits two seconds of looper time, clicks a view by id, idles and returns the next
 * started activity. A null result therefore means the click started no screen. home() builds the
 * home screen and takes its first started intent, which must be the notification permission
 * request, so later taps see only their own starts. A purchase is judged by
 * MySharedPreferences.isSubscribe, which must stay false unless a test sets it.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.firebase.MyFirebaseMessagingService
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Buying a subscription with no store reachable, notifications, and the in-app update check. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Twenty rounds of 100 ms of looper time, with short real sleeps between them, let work on
     * other threads post back to the main looper before anything is asserted.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun tap(activity: Activity, id: Int): Intent? {
        // Two seconds of looper time first, so timed work posted during setup has run before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(id).performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so each call sees only starts that
        // are new since the last one.
        return shadowOf(activity).nextStartedActivity
    }

    /** The home as it opens: it asks for POST_NOTIFICATIONS and checks for an update. */
    private fun home(): NewHomeMainActivity {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        idle()
        // The runtime permission request shows up as a started activity with the platform's
        // request-permissions action and the names in an extra.
        val ask = shadowOf(home).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask?.action)
        assertEquals(
            listOf(Manifest.permission.POST_NOTIFICATIONS),
            ask!!.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
        )
        return home
    }

    /**
     * The "AppOpen" extra tells the paywall which screen opened it.
     */
    private fun settingsPaywall() = Robolectric.buildActivity(
        SubscriptionBackgroundActivity::class.java,
        Intent(app, SubscriptionBackgroundActivity::class.java).putExtra("AppOpen", "SettingsActivity")
    ).setup().get()

    @Test
    fun homePaywallPurchaseAndRestoreLeaveUserFree() {
        // The premium card opens NewSubscriptionActivity and marks "SettingsActivity" as the
        // origin.
        val intent = tap(home(), ViewIds.card_premium_1)
        assertEquals(NewSubscriptionActivity::class.java.name, intent!!.component!!.className)
        assertEquals("SettingsActivity", intent.getStringExtra("AppOpen"))
        val paywall = Robolectric.buildActivity(NewSubscriptionActivity::class.java, intent).setup().get()
        // No store lists the products, so the price is never filled.
        assertEquals("", paywall.findViewById<TextView>(ViewIds.priserid).text.toString())
        // With no store, the plan and buy buttons start no screen, and the user remains
        // unsubscribed.
        assertNull(tap(paywall, ViewIds.yearlymainid))
        assertNull(tap(paywall, ViewIds.startbtnid))
        assertNull(tap(paywall, ViewIds.tvrestoreid))
        assertFalse(MySharedPreferences(app).isSubscribe)
        assertFalse(paywall.isFinishing)
        // Closing also starts nothing, but finishes the paywall with RESULT_CANCELED.
        assertNull(tap(paywall, ViewIds.ivCloseV4))
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).resultCode)
    }

    @Test
    fun settingsPaywallAndMorePlansCannotBuyWithoutStore() {
        val paywall = settingsPaywall()
        val link = paywall.findViewById<TextView>(ViewIds.txt_try_limited)
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals(app.getString(com.nordelor.stylish.text.art.fancy.color.creator.R.string.click_here_for_more_plan), link.text.toString())
        // The unlock button on the settings paywall also starts nothing and leaves isSubscribe
        // false.
        assertNull(tap(paywall, ViewIds.mCLUnlockLayout))
        assertFalse(MySharedPreferences(app).isSubscribe)

        val more = tap(paywall, ViewIds.txt_try_limited)
        assertEquals(SubScriptionActivityNew1::class.java.name, more!!.component!!.className)
        val plans = Robolectric.buildActivity(SubScriptionActivityNew1::class.java, more).setup().get()
        assertNull(tap(plans, ViewIds.mCLMonthLayout))
        assertNull(tap(plans, ViewIds.mCLUnlockLayout))
        assertFalse(MySharedPreferences(app).isSubscribe)

        // Offline, each screen says so instead of starting a purchase.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network, connectivity checks report offline; the two screens show
        // different messages.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(plans, ViewIds.mCLUnlockLayout)
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast())
        tap(paywall, ViewIds.txt_unlock_kriadl)
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast())
        assertFalse(MySharedPreferences(app).isSubscribe)

        tap(plans, ViewIds.ic_new_kriadl_close)
        assertTrue(plans.isFinishing)
        tap(paywall, ViewIds.iv_closeV4)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun subscribedUserIsToldProAndKeepsSubscription() {
        // The user is marked subscribed before any screen opens, so home and the paywall read that
        // state from the start.
        MySharedPreferences(app).setSubscribe(true)
        // For a subscriber the premium card only shows a toast and opens no screen.
        assertNull(tap(home(), ViewIds.card_premium_1))
        assertEquals("you are a Pro User", ShadowToast.getTextOfLatestToast())
        // The settings paywall closes at once for a subscriber, who stays subscribed.
        val paywall = settingsPaywall()
        idle()
        assertTrue(paywall.isFinishing)
        assertTrue(MySharedPreferences(app).isSubscribe)
    }

    @Test
    fun pushMessagePostsNotificationThatOpensSplash() {
        home()
        // The service is created and given a message by hand. The gcm.n. data keys give that
        // message a notification part with this title and body.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New fonts").addData("gcm.n.body", "Try them")
                .build()
        )
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Exactly one notification is posted, on "default_channel_id", with the message's title
        // and text.
        assertEquals(1, nm.size())
        val notification = nm.getNotification(0)
        assertEquals("New fonts", notification.extras.getString("android.title"))
        assertEquals("Try them", notification.extras.getString("android.text"))
        assertEquals("default_channel_id", notification.channelId)
        // The notification's PendingIntent keeps the intent it wraps; tapping the notification
        // starts SplashScreenActivity.
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tapIntent.component!!.className)
    }

    @Test
    fun noUpdateAvailableLeavesHomeAndCategoriesOpen() {
        val home = home()
        // No IntentSender was launched, so no update flow was started, and both screens stay open.
        assertNull(shadowOf(home).lastIntentSenderRequest)
        assertFalse(home.isFinishing)
        val categories = Robolectric.buildActivity(
            CategoriesActivity::class.java,
            Intent(app, CategoriesActivity::class.java).putExtra("SelectedCategory", "Logo")
        ).setup().get()
        idle()
        assertNull(shadowOf(categories).lastIntentSenderRequest)
        assertFalse(categories.isFinishing)
    }
}

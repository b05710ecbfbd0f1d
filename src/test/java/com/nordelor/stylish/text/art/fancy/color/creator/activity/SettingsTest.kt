/*
 * Covers the settings screen and the app-level jobs reached around it: logo name, rating dialogs,
 * share and follow links, language switch, exit prompts, terms and the privacy page. Screens are
 * reached by tapping a view and building the activity from the started intent. Dialogs are read
 * through ShadowDialog.getLatestDialog. The notification permission is granted before each test so
 * home starts no request ahead of the screens the tests expect. The default Locale is saved and
 * restored because the language test changes it process-wide.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.activitys.ExitActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activitys.ExitScreen
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.nextStarted
import com.nordelor.stylish.text.art.fancy.color.creator.open
import com.nordelor.stylish.text.art.fancy.color.creator.settle
import com.nordelor.stylish.text.art.fancy.color.creator.until
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The settings page and the app-level jobs around it: logo name, rating, sharing, language, exit, terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when JUnit creates the test instance, which is before the test runs, so tearDown
     * can put it back.
     */
    private val locale = Locale.getDefault()

    @Before fun setUp() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // home asks for it first
    }
    @After fun tearDown() { Locale.setDefault(locale) }

    /**
     * Settles pending work, clicks the view and returns the intent it started; the return type is
     * non-null.
     */
    private fun Activity.tap(id: Int): Intent { settle(); findViewById<View>(id).performClick(); return nextStarted(this) }
    /**
     * The newest dialog must already be on screen when a test reaches for it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    /**
     * Settings is reached through the home screen's settings card, as a user would.
     */
    private fun settings(): SettingActivity {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        return open(home.tap(ViewIds.card_setting_1), SettingActivity::class.java)
    }
    /** The rate dialog on screen: give [stars] and submit. */
    private fun rate(stars: Float) = with(dialog()) {
        // The star value is set on the bar, then btnNextTime submits it; the dialog must close
        // either way.
        findViewById<com.willy.ratingbar.ScaleRatingBar>(ViewIds.ratingBar).rating = stars
        findViewById<View>(ViewIds.btnNextTime).performClick()
        assertFalse(isShowing)
    }

    @Test
    fun theDefaultLogoNameIsShownInSettingsAndGoesOnTemplates() {
        val settings = settings()
        val row = settings.findViewById<TextView>(ViewIds.txteditname)
        assertEquals(settings.getString(StringIds.edit_name), row.text.toString())
        settings.findViewById<View>(ViewIds.cleditname).performClick()
        with(dialog()) {
            findViewById<EditText>(ViewIds.edtTextSticker).setText("Nord Elor") // the space is taken out
            findViewById<View>(ViewIds.btnPositive).performClick()
            assertFalse(isShowing)
        }
        // The row shows the name without its space.
        assertEquals("NordElor", row.text.toString())
        // A fresh SettingActivity shows the same name, so it was saved and not only held by the
        // first screen.
        assertEquals("NordElor", Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<TextView>(ViewIds.txteditname).text.toString())

        // The Logo templates show it and the editor opens with it.
        appAsSplashLeavesIt()
        val categories = open(Intent(app, CategoriesActivity::class.java).putExtra("SelectedCategory", "Logo"), CategoriesActivity::class.java)
        val list = categories.findViewById<RecyclerView>(ViewIds.mRVItem)
        // Rows load asynchronously, so the test waits until the list holds three subcategories.
        until("subcategory rows") { (list.adapter?.itemCount ?: 0) == 3 }
        var logos: RecyclerView? = null
        // Row 2 is clicked, then item 0 in that row's own child list; the child list is kept in
        // logos so its first thumbnail can be checked.
        list.click(2) { it.findViewById<RecyclerView>(ViewIds.mRVChildItem).also { r -> logos = r }.apply { click(0) } }
        assertEquals("NordElor", logos!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(ViewIds.textThumb).text.toString())
        // The editor opened from the template receives the saved name as its "TEXT" extra.
        assertEquals("NordElor", nextStarted(categories).getStringExtra("TEXT"))
    }

    @Test
    fun aHighRatingOpensTheStoreALowOneTheFeedbackMail() {
        // Home asks on the first visit; five stars go to the store.
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        // Settling lets home show its rate dialog on this first visit.
        settle()
        rate(5f)
        val store = nextStarted(home)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars open a market details URI built from the app's package name, and AdManager
        // records that rating was clicked.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(AdManager(app).isRateClicked)

        // In settings, two stars open the feedback form, which sends an e-mail.
        val settings = open(home.tap(ViewIds.card_setting_1), SettingActivity::class.java)
        settings.findViewById<View>(ViewIds.rate).performClick()
        // Two stars open the feedback form instead of the store.
        rate(2f)
        with(dialog()) {
            // One reason is checked, then submit sends an ACTION_SEND mail whose body must contain
            // the StringIds.design text.
            findViewById<CheckBox>(ViewIds.radiooneid).isChecked = true
            findViewById<View>(ViewIds.submiteID).performClick()
            assertFalse(isShowing)
        }
        val mail = nextStarted(settings)
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("mailto:feedback@mail.example", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(settings.getString(StringIds.design)))

        // The feedback row writes straight away.
        val row = settings.tap(ViewIds.constraint_other)
        assertEquals(Intent.ACTION_SEND, row.action)
        assertEquals("Text Art FeedBack", row.getStringExtra(Intent.EXTRA_SUBJECT))

        // With no mail app at all, the row and the form leave settings open.
        shadowOf(app).checkActivities(true)
        settle()
        settings.findViewById<View>(ViewIds.constraint_other).performClick()
        settings.findViewById<View>(ViewIds.rate).performClick()
        rate(2f)
        with(dialog()) {
            findViewById<CheckBox>(ViewIds.radiooneid).isChecked = true
            findViewById<View>(ViewIds.submiteID).performClick()
        }
        assertFalse(settings.isFinishing)
    }

    @Test
    fun theAppIsSharedFollowedAndItsLanguageChanged() {
        val settings = settings()
        val share = settings.tap(ViewIds.clShare)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text starts with the store
        // link for this package.
        @Suppress("DEPRECATION") val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("Share app https://play.google.com/store/apps/details?id=${app.packageName}"))
        val insta = settings.tap(ViewIds.clInsta)
        // The follow rows target another app's package directly, with a profile URL as data.
        assertEquals("com.instagram.android" to "https://www.instagram.com/example_page/", insta.`package` to insta.dataString)
        val facebook = settings.tap(ViewIds.imgBtngift)
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertEquals("com.facebook.katana", facebook.`package`)

        // With first-time off, confirming a language leads to home; on a first run it leads to the
        // paywall instead.
        AdManager(app).setFirstTime(false)
        val language = open(settings.tap(ViewIds.constraint_language), LanguageSelectionActivity2::class.java)
        language.binding.languageRecycler.click(1) // French
        val home = language.tap(ViewIds.btnPositive)
        assertEquals(NewHomeMainActivity::class.java.name, home.component!!.className)
        // The choice is stored as "French".
        assertEquals("French", AdManager(app).getLanguage())
        // A newly built activity and the default Locale both use "fr", which is why tearDown
        // restores the Locale.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun backOnHomeAndTheExitPromptCloseTheApp() {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        // Back on home, and on MainActivity, finishes the activity.
        @Suppress("DEPRECATION") home.onBackPressed()
        assertTrue(home.isFinishing)

        val legacy = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        @Suppress("DEPRECATION") legacy.onBackPressed()
        assertTrue(legacy.isFinishing)

        val prompt = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        // The positive button opens ExitScreen, which finishes itself at once while the prompt
        // stays; the negative button closes the prompt.
        val exit = open(prompt.tap(ViewIds.btnPositive), ExitScreen::class.java)
        assertTrue(exit.isFinishing)
        assertFalse(prompt.isFinishing)
        prompt.findViewById<View>(ViewIds.btnNagative).performClick()
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun theTermsAreSharedAndThePrivacyPolicyOpensFromThePaywall() {
        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java).setup().get()
        // Share on the terms page opens a chooser, and back finishes the page.
        assertEquals(Intent.ACTION_CHOOSER, terms.tap(ViewIds.btnShare).action)
        terms.findViewById<View>(ViewIds.icBack).performClick()
        assertTrue(terms.isFinishing)

        val paywall = Robolectric.buildActivity(SubscriptionBackgroundActivity::class.java,
            Intent(app, SubscriptionBackgroundActivity::class.java).putExtra("AppOpen", "SettingsActivity")).setup().get()
        // The privacy link on the settings paywall opens PrivacyPolicyActivity, whose WebView is
        // visible and loads the URL from the privacy_policy_url string.
        val policy = open(paywall.tap(ViewIds.txt_privacy), PrivacyPolicyActivity::class.java)
        val web = policy.findViewById<WebView>(ViewIds.webView)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(policy.getString(StringIds.privacy_policy_url), shadowOf(web).lastLoadedUrl)
    }
}

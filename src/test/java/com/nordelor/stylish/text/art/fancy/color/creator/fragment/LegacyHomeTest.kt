/*
 * Checks the legacy MainActivity home across its pages, chosen at launch through the "page" extra.
 * Template taps on the Name Art and Logo lists start the editor with the logo data as extras. A
 * locked template is unlocked through the watch-ad dialog and then recorded in DatabaseHelper. The
 * settings page starts share, store and language screens, and the language choice changes the JVM
 * default Locale. That Locale is captured when the test object is built and restored in tearDown,
 * so it does not leak into later tests.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.activity.LanguageSelectionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.MainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SettingActivity
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.nextStarted
import com.nordelor.stylish.text.art.fancy.color.creator.open
import com.nordelor.stylish.text.art.fancy.color.creator.settle
import com.nordelor.stylish.text.art.fancy.color.creator.until
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.scribble.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity
import database.DatabaseHelper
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
import java.util.Locale

/** The legacy home (MainActivity): its Name Art / Logo page, its settings page and its bottom bar. */
@RunWith(RobolectricTestRunner::class)
class LegacyHomeTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when JUnit creates the test object for each test, before the language test can change
     * the default.
     */
    private val locale = Locale.getDefault()

    @Before fun setUp() {
        // Notification and media permissions are granted before each test, so the screens find
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    @After fun tearDown() { Locale.setDefault(locale) }

    /**
     * The "page" extra picks the pager's first page: 0 is Name Art and Logo, 1 My creations and 2
     * settings, as the tests below use them.
     */
    private fun main(page: Int = 0): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("page", page)).setup().get()
    private fun RecyclerView.rows() = adapter?.itemCount ?: 0
    /** Taps logo [index] in section [row] of this list. */
    private fun RecyclerView.tapLogo(row: Int, index: Int) {
        settle()
        // click(row) is given a block that runs against that section's row and taps item index of
        // its nested mRVChildItem list.
        click(row) { it.findViewById<RecyclerView>(ViewIds.mRVChildItem).apply { click(index) } }
    }

    @Test
    fun nameArtAndLogoTemplatesOpenInTheEditorALockedOneAfterARewardedAd() {
        appAsSplashLeavesIt()
        val home = main()
        val nameArt = home.findViewById<RecyclerView>(ViewIds.mRVItem)
        until("the Name Art sections") { nameArt.rows() == 2 }

        nameArt.tapLogo(0, 0) // "Love": 207 free
        val editor = nextStarted(home)
        assertEquals(AddTextActivity1::class.java.name, editor.component!!.className)
        assertEquals("LOGO", editor.getStringExtra("mode"))
        assertEquals(207, (editor.getSerializableExtra("LOGO") as LogoData).id)
        // The subCategory extra joins the template's name and its id with an underscore.
        assertEquals("Love_207", editor.getStringExtra("subCategory"))
        assertEquals("Love", editor.getStringExtra("TEXT"))
        val opened = open(editor, AddTextActivity1::class.java)
        until("the logo image and its text") { opened.stickerList.size == 2 }

        // 208 is the second logo of the Love section; it is locked, so the watch-ad dialog opens.
        nameArt.tapLogo(0, 1) // 208 locked: the rewarded ad unlocks it
        settle()
        (home.supportFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment).binding.constraintLayout14.performClick()
        assertEquals(208, (nextStarted(home).getSerializableExtra("LOGO") as LogoData).id)
        assertTrue(DatabaseHelper(app).isUnlocked(api.base + "images/logo_208.png"))
        nameArt.tapLogo(0, 1) // now it opens straight away
        assertEquals(208, (nextStarted(home).getSerializableExtra("LOGO") as LogoData).id)

        // The Logo card swaps in the mRVItemGame list on the same page instead of starting another
        // screen.
        home.findViewById<View>(ViewIds.mCLGame).performClick()
        val logos = home.findViewById<RecyclerView>(R.id.mRVItemGame)
        assertEquals(View.VISIBLE, logos.visibility)
        until("the Logo sections") { logos.rows() == 2 }
        logos.tapLogo(1, 0) // "Gaming": 204 free
        val logo = nextStarted(home)
        assertEquals(204, (logo.getSerializableExtra("LOGO") as LogoData).id)
        // A logo tapped in the Logo list sets isGameSelected, unlike the Name Art taps above.
        assertTrue(logo.getBooleanExtra("isGameSelected", false))
    }

    @Test
    fun offlineThePageShowsTheOfflinePanel() {
        appAsSplashLeavesIt(network = false)
        // Clearing the active network info makes the device report no connection as well as the
        // app setup.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(ViewIds.mCLOffLine).visibility)
        screen.destroy() // leaving the home lets its connectivity receiver go
        // Checked through the registered receivers: after destroy none is a MainActivity.Receiver.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is MainActivity.Receiver })
    }

    @Test
    fun settingsRowsShareRateAndChangeTheLanguage() {
        appAsSplashLeavesIt()
        val home = main(page = 2)
        settle()
        home.findViewById<View>(ViewIds.clShare).performClick()
        // Share starts a chooser and not a single target.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(home).action)
        settle()
        home.findViewById<View>(ViewIds.clCheckForUpdate).performClick()
        // The update row opens the store page built from the app's own package name.
        assertEquals("market://details?id=${app.packageName}", nextStarted(home).dataString)
        settle()
        home.findViewById<View>(ViewIds.clRate).performClick()
        val language = open(nextStarted(home), LanguageSelectionActivity::class.java)
        language.txtNewSpanish.performClick()
        language.btnPositive.performClick()
        // Confirming the language starts MainActivity again and finishes the language screen.
        assertEquals(MainActivity::class.java.name, nextStarted(language).component!!.className)
        assertTrue(language.isFinishing)
        // The choice is stored by its display name and also sets the default Locale to "es".
        assertEquals("Española", AdManager(app).getLanguage())
        assertEquals("es", Locale.getDefault().language)
        // the next screen applies the stored choice, as every screen does
        assertEquals("es", Robolectric.buildActivity(SettingActivity::class.java).setup().get().resources.configuration.locales[0].language)
    }

    @Test
    fun theMoreAppsRowOpensTheMoreAppsScreen() {
        appAsSplashLeavesIt()
        val home = main(page = 2)
        settle()
        val moreApps = home.findViewById<View>(ViewIds.clMoreApp)
        moreApps.performClick() // the first tap only sets up the row
        moreApps.performClick()
        open(nextStarted(home), MoreAppActivity::class.java)
    }

    @Test
    fun theBottomBarSwitchesPagesAndBackReturnsToTheFirst() {
        appAsSplashLeavesIt()
        val home = main(page = 1) // as the home's "My creations" card opens it
        val pager = home.findViewById<ViewPager2>(ViewIds.mVPHome)
        assertEquals(1, pager.currentItem)
        settle()
        // A screen's result other than the paywall's keeps the page and reloads it.
        val viewer = Intent(app, SettingActivity::class.java)
        // The result is delivered by hand with RESULT_CANCELED, standing for a screen other than
        // the paywall.
        home.startActivityForResult(viewer, 2052)
        shadowOf(home).receiveResult(viewer, android.app.Activity.RESULT_CANCELED, null)
        settle()
        // After the reload, exactly one MyCreationFragment is added, so the page was kept and not
        // duplicated.
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<MyCreationFragment>().single().isAdded)
        Thread.sleep(600) // the bar drops taps within 500 ms (wall clock) of the last page change
        home.findViewById<View>(ViewIds.mCLSettings).performClick()
        settle()
        assertEquals(2, pager.currentItem)
        // Back from the settings page returns to page 0 and does not finish the home.
        @Suppress("DEPRECATION") home.onBackPressed()
        settle()
        assertEquals(0, pager.currentItem)
        assertFalse(home.isFinishing)
    }
}

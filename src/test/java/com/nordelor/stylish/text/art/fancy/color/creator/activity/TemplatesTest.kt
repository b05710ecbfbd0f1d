/*
 * Covers the Logo template screens: the subcategory list reached from the home's Logo card, the
 * full grid of one subcategory, and the editor a template opens in. Loading goes through the
 * server that the StandInApi rule holds, and image addresses start with api.base. One test stops
 * that server to show the server-issue panels, then starts a new one on the same port for Retry.
 * The locked-template tests tap the watch-ad dialog and then check through DatabaseHelper that the
 * image address was stored as unlocked, which lets later taps open the editor straight away. Each
 * state a test needs before it goes on is named in the description passed to until.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.nextStarted
import com.nordelor.stylish.text.art.fancy.color.creator.open
import com.nordelor.stylish.text.art.fancy.color.creator.row
import com.nordelor.stylish.text.art.fancy.color.creator.settle
import com.nordelor.stylish.text.art.fancy.color.creator.until
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.google.gson.Gson
import database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Logo / Name Art templates: browsing them, opening one in the editor, unlocking one with an ad. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    /**
     * api.base prefixes every template image address, and api.server is the one stopped in the
     * server-error test.
     */
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts from the state appAsSplashLeavesIt sets up.
     */
    @Before fun setUp() = appAsSplashLeavesIt()

    /**
     * Gives 0 while no adapter is attached, so the until conditions can be checked before a list
     * is filled.
     */
    private fun RecyclerView.rows() = adapter?.itemCount ?: 0

    /** Home -> Logo card -> the Logo subcategories. */
    private fun openLogo(): CategoriesActivity {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        settle()
        home.findViewById<View>(ViewIds.mCLGame).performClick()
        // nextStarted(home) is the intent the Logo card started; open turns it into the
        // CategoriesActivity it names.
        return open(nextStarted(home), CategoriesActivity::class.java)
    }
    /** The Logo subcategories, loaded: row 0 holds the ad, then "Sports" and "Gaming". */
    private fun logoCategories(): CategoriesActivity {
        val categories = openLogo()
        val list = categories.findViewById<RecyclerView>(ViewIds.mRVItem)
        // Three rows in all: the ad row at 0, then Sports and Gaming.
        until("subcategory rows") { list.rows() == 3 }
        return categories
    }
    /** The logos of the "Gaming" row: 204 free, 205 locked. */
    private fun CategoriesActivity.tapLogo(index: Int) {
        val list = findViewById<RecyclerView>(ViewIds.mRVItem)
        settle()
        // Row 2 is Gaming; inside it, the nested mRVChildItem list is tapped at index.
        list.click(2) { it.findViewById<RecyclerView>(ViewIds.mRVChildItem).apply { click(index) } }
    }

    @Test
    fun logoTemplatesAreBrowsedBySubcategory() {
        val categories = logoCategories()
        val list = categories.findViewById<RecyclerView>(ViewIds.mRVItem)
        // Rows 1 and 2 hold the subcategory names; row 0 is skipped as the ad row.
        assertEquals(listOf("Sports", "Gaming"), (1..2).map { list.row(it).findViewById<android.widget.TextView>(ViewIds.mTVSubcategory).text.toString() })
        val row = list.row(2)
        // The Gaming row shows two logos, while its full grid below shows four.
        assertEquals(2, row.findViewById<RecyclerView>(ViewIds.mRVChildItem).rows())

        row.findViewById<View>(ViewIds.clSeeAll).performClick()
        val seeAll = nextStarted(categories)
        // See all passes the row's subcategory id, 12, which the later tests pass directly to open
        // the Gaming grid.
        assertEquals(12, seeAll!!.getIntExtra("SubCategoryId", 0))
        val grid = open(seeAll, LogoSubCategoryActivity::class.java)
        val logos = grid.binding.logoRecycler
        until("the Gaming logos") { logos.rows() == 4 }
        assertTrue(grid.findViewById<FrameLayout>(R.id.fl_adplaceholder55).getChildAt(0) is AdView) // a free user's banner
    }

    @Test
    fun aSubscribersLongLogoGridShowsItsSeventhLogo() {
        // A subscriber with the media permissions granted can open a grid logo without the
        // watch-ad dialog.
        MySharedPreferences(app).setSubscribe(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val grid = open(Intent(app, LogoSubCategoryActivity::class.java).putExtra("SubCategoryId", 22).putExtra("CategoryId", 2),
            LogoSubCategoryActivity::class.java)
        val logos = grid.binding.logoRecycler
        until("the seven Floral logos") { logos.rows() == 7 }
        logos.click(6)
        // Row 6 is the seventh logo, id 217, which shows the longer grid is tapped past its
        // earlier rows.
        assertEquals(217, (nextStarted(grid).getSerializableExtra("LOGO") as LogoData).id)
    }

    @Test
    fun aServerErrorShowsTheServerIssuePanelWhoseRetryReloads() {
        // The port is kept so a new server can be started on the same address for Retry.
        val port = api.server.address.port
        // Stopping the server makes the category request fail, which brings up the server-issue
        // panel.
        api.server.stop(0)
        val categories = openLogo()
        val panel = categories.findViewById<View>(ViewIds.mCLServerIssue)
        until("the server-issue panel") { panel.isShown }
        // The full grid of a subcategory shows its own panel instead of asking again and again.
        val grid = open(Intent(app, LogoSubCategoryActivity::class.java).putExtra("SubCategoryId", 12).putExtra("CategoryId", 1),
            LogoSubCategoryActivity::class.java)
        until("the grid's server-issue panel") { grid.binding.serverIssueLayout.isShown }
        // The new server is stopped in finally, so a failing until does not leave it running for
        // the next test.
        val server = ApiServer.start(port)
        try {
            panel.findViewById<View>(ViewIds.txtRetry1).performClick()
            val list = categories.findViewById<RecyclerView>(ViewIds.mRVItem)
            until("subcategory rows after Retry") { list.rows() == 3 && !panel.isShown }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aTemplateWithoutColoursOrWithSpacedRgbaColoursStillOpens() {
        // text_color and background_color are null and the border is written with spaces inside
        // rgba, the forms this conversion has to accept.
        val logo = Gson().fromJson("""{"id":1,"text_color":null,"border_color":"rgba(254, 119, 66, 1)",
            "background_image":"","background_color":null}""", Logo::class.java)
        val data = Constants.toLogoData(logo)
        // A missing text colour becomes black, rgba(254, 119, 66, 1) becomes #fe7742 (fe, 77, 42)
        // and an empty background image stays empty.
        assertEquals(listOf("#000000", "#fe7742", ""), listOf(data.textColor, data.border, data.bg))
    }

    @Test
    fun aFreeTemplateOpensInTheEditorWithItsText() {
        val categories = logoCategories()
        categories.tapLogo(0)
        val intent = nextStarted(categories)
        assertEquals("LOGO", intent!!.getStringExtra("mode"))
        assertEquals(204, (intent.getSerializableExtra("LOGO") as LogoData).id)

        val editor = open(intent, AddTextActivity1::class.java)
        // The template opens as two stickers, the logo image first and its text second.
        until("the logo image and its text") { editor.stickerList.size == 2 }
        assertEquals(listOf("IMAGE", "TEXT"), editor.stickerList.map { it.type })
        // An image sticker keeps its image address in text, api.base plus the logo's file.
        assertEquals(api.base + "images/logo_204.png", editor.stickerList[0].text)
        assertEquals("Gaming", editor.stickerList[1].text)
        // The text colour keeps the template's alpha byte B3, so it is compared through parseColor
        // of the eight-digit form.
        assertEquals(Color.parseColor("#B31C6846"), editor.stickerList[1].textColor) // the template's colours
        assertEquals(Color.parseColor("#1c6846"), (editor.binding.editMain.imgBackground.background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(2, editor.binding.editMain.stickerContainer.childCount)
        // Laid out as the template says: the logo 300 dp square, the text outlined in the border colour.
        until("the template's layout") { editor.stickerList[0].width == (300 * editor.resources.displayMetrics.density).toInt() }
        assertEquals(Color.parseColor("#fe7742"), editor.stickerList[1].strokeColor)
        // Placed for the canvas as it is saved, with the menus hidden: a tap on the canvas moves nothing.
        val canvas = editor.binding.editMain.stickerContainer
        canvas.performClick()
        settle()
        val logo = canvas.findViewWithTag<View>(0)
        // The logo's centre must sit at template.y as a fraction of the canvas height, within 1
        // px; for y 0.4 on a 1000 px canvas the centre is at 400.
        assertEquals(editor.template.y.toFloat() * canvas.height, logo.y + logo.height / 2f, 1f)
    }

    @Test
    fun aLockedTemplateIsUnlockedByARewardedAdAndAPremiumOneAsksToSubscribe() {
        val categories = logoCategories()
        categories.tapLogo(1)
        settle()
        // A locked logo brings up WatchAdDialogFragment under the tag "dialog_fragment", looked up
        // after settle.
        val dialog = categories.supportFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment
        dialog.binding.constraintLayout14.performClick() // watch the video ad

        val editor = nextStarted(categories)
        assertEquals(205, (editor!!.getSerializableExtra("LOGO") as LogoData).id)
        val image = api.base + "images/logo_205.png"
        // The unlock is stored under the image address, so the same logo stays unlocked in every
        // screen that lists it.
        assertTrue(DatabaseHelper(app).isUnlocked(image))

        // The unlocked logo now opens straight away, here and in the full grid.
        categories.tapLogo(1)
        // Without another ad, the second tap goes straight to the editor.
        assertEquals(AddTextActivity1::class.java.name, nextStarted(categories)!!.component!!.className)
        val grid = open(Intent(app, LogoSubCategoryActivity::class.java).putExtra("SubCategoryId", 12).putExtra("CategoryId", 1),
            LogoSubCategoryActivity::class.java)
        val logos = grid.binding.logoRecycler
        until("the Gaming logos") { logos.rows() == 4 }
        assertTrue(grid.findViewById<FrameLayout>(R.id.fl_adplaceholder55).getChildAt(0) is AdView) // a free user's banner
        // The grid taps below are made with the media permissions granted, as in the subscriber
        // test.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        logos.click(1)
        assertEquals(AddTextActivity1::class.java.name, nextStarted(grid)!!.component!!.className)

        // Logo 206 is still locked, so the grid shows the same dialog and its ad stores that
        // unlock too.
        logos.click(2) // locked in the grid too
        settle()
        (grid.supportFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment).binding.constraintLayout14.performClick()
        assertEquals(206, (nextStarted(grid)!!.getSerializableExtra("LOGO") as LogoData).id)
        assertTrue(DatabaseHelper(app).isUnlocked(api.base + "images/logo_206.png"))

        logos.click(3) // premium, not locked
        // A premium logo opens the subscription screen instead of the watch-ad dialog.
        assertEquals(NewSubscriptionActivity::class.java.name, nextStarted(grid)!!.component!!.className)
    }

    @Test
    fun aWatchAdDialogOpenWhenTheGridIsRecreatedCloses() {
        val gridScreen = Robolectric.buildActivity(LogoSubCategoryActivity::class.java,
            Intent(app, LogoSubCategoryActivity::class.java).putExtra("SubCategoryId", 12).putExtra("CategoryId", 1)).setup()
        val logos = gridScreen.get().binding.logoRecycler
        until("the Gaming logos") { logos.rows() == 4 }
        logos.click(2) // locked: the watch-ad dialog
        settle()
        // recreate() destroys and rebuilds the activity with its saved state; afterwards no
        // fragment is left under the dialog's tag.
        gridScreen.recreate() // a rotation
        settle()
        assertNull(gridScreen.get().supportFragmentManager.findFragmentByTag("dialog_fragment"))
    }
}

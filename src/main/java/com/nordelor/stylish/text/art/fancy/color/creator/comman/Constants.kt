/*
 * Holds the app's shared, in-memory state as one Kotlin object: mutable flags, counters, selection
 * positions, subscription product identifiers and their billing periods. Helpers open
 * NewSubscriptionActivity with a caller tag under the "AppOpen" extra, either as a plain start or
 * for a result. Other helpers apply a language code to an activity's resources and turn a Logo API
 * model into LogoData, normalizing its colors to "#rrggbb" strings. Every field is a process-wide
 * global, so a value written by one screen is the value every other screen reads.
 * applyStoredLocale expects the "LCODE" preference to exist before it runs.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.comman

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import androidx.fragment.app.Fragment
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.activity.NewSubscriptionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import java.util.Locale

/**
 * Nothing here is persisted, so every field returns to the initial value shown whenever the
 * process restarts.
 */
object Constants {

    var fontIndex = 0
    var adsEnabled = false
    var subscribed = false
    var interstitialShown = false
    var keepScreenOn = false
    var showAds = false
    var firstLaunch = false
    var rated = false
    var notificationsOn = false
    var tutorialShown = false
    var nightMode = false
    var dialogShown = false
    var reviewShown = false
    var logoSaved = false
    var colorPickerShown = false
    var debugMode = false
    var darkTheme = false
    var networkAvailable = false
    var introShown = false
    var fontsLoaded = false
    var languageSelected = false
    var splashShown = false
    var tutorialCompleted = false
    var rateDialogShown = false
    var languageCode: String? = null
    var premiumActive = false
    var shareEnabled = false
    var proMode = false
    var colorIndex = 0
    var logoCount = 0
    var textSize = 0
    var iconSize = 0
    /**
     * The product identifiers are vars, so other code can replace them at runtime; readers get
     * whatever was last assigned.
     */
    var weeklySku = "subscribe_weekly_textart_150"
    var monthlySku = "subscribe_monthly_textart_350"
    var yearlySku = "subscribe_yearly_textart_2800"
    /**
     * The periods use ISO-8601 duration form, for example "P1M" for one month and "P6M" for six
     * months; "LIFETIME" is a plain marker outside that format.
     */
    var monthlyPeriod = "P1M"
    var yearlyPeriod = "P1Y"
    var weeklyPeriod = "P1W"
    var sixMonthPeriod = "P6M"
    var lifetimePeriod = "LIFETIME"

    /**
     * The element type is Any, so callers must cast each item to the type they stored.
     */
    var logoList = ArrayList<Any>()
    var categoryList = ArrayList<Any>()
    var fontStyleKey: String? = "FontStyle"
    var adsLoading: Boolean? = false

    var selectStatus = SelectStatus.FONTSTYLE
    /**
     * ic_font_one appears twice, so the array has nine entries and ic_font_two sits at index 2,
     * ic_font_three at index 3, and so on.
     */
    val fontIconIds = arrayOf(
        DrawableIds.ic_font_one,
        DrawableIds.ic_font_one,
        DrawableIds.ic_font_two,
        DrawableIds.ic_font_three,
        DrawableIds.ic_font_four,
        DrawableIds.ic_font_five,
        DrawableIds.ic_font_six,
        DrawableIds.ic_font_seven,
        DrawableIds.ic_font_eight
    )
    var lastScreen = ""
    var lastFontName = ""
    var selectedFont = ""
    var selectedColor = ""
    var selectedBackground= ""
    /**
     * The -1 start values lie outside every valid list index, so any code that indexes with them
     * must check before use.
     */
    var lastPosition = -1
    var selectedIndex = -1
    var fontStyleIndex = -1
    var selectedText = ""
    var purchaseState: Boolean? = false
    var lastLogoPath = ""
    var logoPosition = -1
    var textPosition = -1
    var sidebarOpen = true
    var animationsEnabled = true
    var soundEnabled = true
    var showIntro = true
    /**
     * These Boolean? fields can also hold null; a check written as "== true", like the one in
     * shouldShowAds, treats null the same as false.
     */
    var showRate: Boolean? = true
    var premiumPromo: Boolean? = true
    var showBanner: Boolean? = true
    var showNative: Boolean? = true
    var showInterstitial: Boolean? = true
    var showRewarded: Boolean? = true
    var showSplash: Boolean? = true
    var showSubscribe: Boolean? = true
    var showRestore: Boolean? = true
    var showPaywall: Boolean? = true
    var showOnboarding: Boolean? = true
    var showBackPrompt: Boolean? = true
    var fontsReady: Boolean? = true
    var showLogin = true
    var showSettings: Boolean? = true
    var hintShown: Boolean? = true
    var toolbarVisible = true
    var gridView = true
    var listView = true
    var detailView = true
    var maxItems = -1
    var minItems = -1

    /**
     * Reads plans[0] and plans[1], so TextArtApplication.plans must already hold at least two
     * entries, or the first log call throws IndexOutOfBoundsException. Every branch starts
     * NewSubscriptionActivity with the tag under "AppOpen"; the branches differ only in the log
     * lines they write.
     */
    fun openSubscriptionScreen(context: Context, tag: String) {
        Log.d(
            "JohnTestingRevenucat",
            "SubScriptionIntent:-> " + TextArtApplication.plans[0].presentedOfferingIdentifier + "--" + TextArtApplication.plans[1].presentedOfferingIdentifier
        )
        // This branch is taken only when both offerings report exactly "Current Plan"; any other
        // pair falls through to the tag check.
        if (TextArtApplication.plans[0].presentedOfferingIdentifier =="Current Plan" && TextArtApplication.plans[1].presentedOfferingIdentifier =="Current Plan"
        ) {
            val intent = Intent(context, NewSubscriptionActivity::class.java)
            intent.putExtra("AppOpen", tag)
            context.startActivity(intent)
            Log.d(
                "JaneDoe",
                "SubScriptionIntent: Current -->3 ${TextArtApplication.plans[0].presentedOfferingIdentifier}"
            )
        } else {
            // The tag is compared by exact string, so "SplashScreen" takes this branch and every
            // other tag takes the next one.
            if (tag == "SplashScreen") {
                Log.d(
                    "JaneDoe",
                    "SubScriptionIntent: Experiment -->1 " + TextArtApplication.plans[0].presentedOfferingIdentifier + " ++ " + tag
                )
                context.startActivity(
                    Intent(
                        context,
                        NewSubscriptionActivity::class.java
                    ).putExtra("AppOpen", tag)
                )
            } else {
                // Unlike the splash branch, this one starts the activity before it logs.
                context.startActivity(
                    Intent(
                        context,
                        NewSubscriptionActivity::class.java
                    ).putExtra("AppOpen", tag)
                )
                Log.d(
                    "JaneDoe",
                    "SubScriptionIntent: Experiment -->2 " + TextArtApplication.plans[0].presentedOfferingIdentifier + " ++ " + tag
                )
            }
        }
    }

    var stickerLoaded = false
    var isFontDownloaded = false
    var isFirstBgChange = true
    var selectedColorPos = 0
    var isColorMode = false
    var flag = false
    var isResetFrame = false
    var fontName = ""

    /** Opens the paywall for a result (request 1000), which the opener (an activity or a fragment) reads on a purchase. */
    fun openScreen(activity: Activity, tag: String) = activity.startActivityForResult(
        Intent(activity, NewSubscriptionActivity::class.java).putExtra("AppOpen", tag), 1000
    )

    /**
     * requireContext() throws IllegalStateException if the fragment is not attached. The result
     * comes back to this fragment's onActivityResult, not to its host activity's.
     */
    fun openScreen(fragment: Fragment, tag: String) = fragment.startActivityForResult(
        Intent(fragment.requireContext(), NewSubscriptionActivity::class.java).putExtra("AppOpen", tag), 1000
    )

    /**
     * openPremium and openSubscription both delegate to openSubscriptionScreen, so they start the
     * paywall without asking for a result.
     */
    fun openPremium(context: Context, tag: String) = openSubscriptionScreen(context, tag)

    fun openSubscription(context: Context, tag: String) = openSubscriptionScreen(context, tag)

    /**
     * Opens the paywall for a result, with the fixed tag "SettingsActivity".
     */
    fun showSubscriptionScreen(activity: Activity) = openScreen(activity, "SettingsActivity")

    fun prepareActivity(activity: Activity) = applyStoredLocale(activity)

    /** The remote switch for the background screen's native ad. */
    fun shouldShowAds() = hintShown == true

    /**
     * selectStatus starts as FONTSTYLE.
     */
    enum class SelectStatus {
        FONTSTYLE, PREMIUM, IMPORT
    }

    /**
     * getPref("LCODE")!! throws NullPointerException when that preference returns null.
     * applyLocale then saves the code under languageKey ("LanguageKey"), not under "LCODE", so
     * this call leaves "LCODE" as it was.
     */
    fun applyStoredLocale(context: Activity) {
        val prefs = AdManager(context)
        val lang = prefs.getPref("LCODE")!!
        applyLocale(context,lang)
    }

    /**
     * Sets both the JVM default locale and the activity's resource configuration. Strings loaded
     * from resources after this call use the new language; views that were already inflated keep
     * their old text until they are rebuilt.
     */
    fun applyLocale(activity: Activity, languageCode: String) {
        val prefs = AdManager(activity)
        Log.d("TAG", "setAppLocale: --->$languageCode")
        prefs.saveString(Constants.languageKey, languageCode)
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    /**
     * applyLocale uses this as the preference key for the chosen language code.
     */
    val languageKey: String = "LanguageKey"

    /**
     * Takes the first three comma-separated numbers and drops alpha, so "rgba(28,104,70,0.7)"
     * gives "#1c6846". Spaces around the numbers are trimmed; a part that is still not a number
     * makes toInt() fail, and the method returns null. %02x
     * only sets a minimum width, so 300 prints as "12c", giving a longer string.
     */
    fun convertRgbaToHex(color: String): String? {
        try {
            // If the input lacks "rgba(", substringAfter returns the whole string. So "rgb(1,2,3)"
            // splits into "rgb(1", "2" and "3", the first toInt() fails, and the method returns
            // null. Input with fewer than three parts throws IndexOutOfBoundsException, which the
            // catch also turns into null.
            val newColor = color.substringAfter("rgba(").substringBefore(")").split(",")
            var hexColor = String.format(
                "#%02x%02x%02x",
                newColor[0].trim().toInt(),
                newColor[1].trim().toInt(),
                newColor[2].trim().toInt()
            )

            Log.d("LogoSubCategoryActivity", "rgbaToHexa: ${hexColor == "#1c6846b5"}")

            return hexColor

        } catch (e: Exception) {
            e.printStackTrace()
            val string = Unit
            Log.e("LogoSubCategoryActivity", "exception:${string}")
        }
        return null
    }

    /**
     * Missing numeric fields become "0" or "0.0" strings, and missing text fields become empty
     * strings. A missing textColor or borderColor, an rgba value that fails to convert, and colors
     * that contain neither "#" nor "rgba" fall back to "#000000".
     */
    fun toLogoData(data: Logo): LogoData {
        // A null id becomes 0. Both tag and text take data.text. bg uses backgroundColor only when
        // backgroundImage is exactly "" and the color is non-empty. For example, image "" with
        // color "#fff" gives "#fff". A null backgroundImage fails the == "" test, so bg becomes ""
        // whatever the color is.
        return LogoData(
            id = data.id ?: 0,
            logo = data.logoImage ?: "",
            tag = data.text ?: "",
            verticalBias = data.verticalBias ?: "0.0",
            x = data.x ?: "0.0",
            y = data.y ?: "0.0",
            rotation = data.rotation ?: "0",
            stroke = data.stroke ?: "0",
            fontFamily = data.fontFamily ?: "",
            height = data.height ?: "0",
            width = data.width ?: "0",
            textColor = if (data.textColor?.contains("#") == true) data.textColor ?: "#000000" else if (data.textColor?.contains(
                    "rgba"
                ) == true
            ) convertRgbaToHex(data.textColor ?: "#000000") ?: "#000000" else "#000000",
            border = if (data.borderColor?.contains("#") == true) data.borderColor
                ?: "#000000" else if (data.borderColor?.contains("rgba") == true
            ) convertRgbaToHex(data.borderColor ?: "#000000") ?: "#000000" else "#000000",
            bg = if (data.backgroundImage == "" && !data.backgroundColor.isNullOrEmpty()
            ) {
                // Any non-hex value here is treated as rgba; one that fails to convert gives no
                // background.
                if (data.backgroundColor?.contains("#")!!) data.backgroundColor ?: ""
                else convertRgbaToHex(data.backgroundColor ?: "#000000") ?: ""
            } else
                data.backgroundImage ?: "",
            text = data.text ?: ""
        )
    }

    /**
     * Equality and hashCode cover all nine constructor values. duration is a var, so changing it
     * while the object sits in a HashSet or acts as a HashMap key leaves it stored under its old
     * hash.
     */
    class SubscriptionPackage(
        val originalPrice: Long,
        val freeTrialPeriod: Period2?,
        val title: String,
        val price: String,
        val description: String,
        val subscriptionPeriod: String,
        val sku: String,
        val presentedOfferingIdentifier: String,
        var duration: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionPackage) return false

            if (originalPrice != other.originalPrice) return false
            if (freeTrialPeriod != other.freeTrialPeriod) return false
            if (title != other.title) return false
            if (price != other.price) return false
            if (description != other.description) return false
            if (subscriptionPeriod != other.subscriptionPeriod) return false
            if (sku != other.sku) return false
            if (presentedOfferingIdentifier != other.presentedOfferingIdentifier) return false
            if (duration != other.duration) return false

            return true
        }

        /**
         * Mixes the fields with the usual 31 multiplier; a null freeTrialPeriod adds 0.
         */
        override fun hashCode(): Int {
            var result = originalPrice.hashCode()
            result = 31 * result + (freeTrialPeriod?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + subscriptionPeriod.hashCode()
            result = 31 * result + sku.hashCode()
            result = 31 * result + presentedOfferingIdentifier.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }

        /**
         * duration is left out of the text, so two unequal packages that differ only in duration
         * print the same string.
         */
        override fun toString(): String {
            return "PackagesRen(originalPrice='$originalPrice', " +
                    "freeTrialPeriod='$freeTrialPeriod', " +
                    "title='$title', " +
                    "price='$price', " +
                    "description='$description', " +
                    "subscriptionPeriod='$subscriptionPeriod', " +
                    "sku='$sku', " +
                    "presentedOfferingIdentifier='$presentedOfferingIdentifier')"
        }
    }

    /**
     * Equality compares value, unit and iso8601 as stored. Two periods built from the same span
     * but with differently written strings are therefore unequal.
     */
    class Period2(
        val value: Int,
        val unit: String,
        val iso8601: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Period2) return false

            if (value != other.value) return false
            if (unit != other.unit) return false
            if (iso8601 != other.iso8601) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value
            result = 31 * result + unit.hashCode()
            result = 31 * result + iso8601.hashCode()
            return result
        }

        override fun toString(): String {
            return "mPeriod(value=$value, unit=$unit, iso8601='$iso8601')"
        }
    }

}

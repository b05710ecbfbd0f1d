/*
 * Lets the user pick an app language from a fixed list of ten entries, and then routes onward.
 * onCreate builds the list and marks the entry that matches the stored language. It also scrolls
 * to that entry, loads a native ad, and wires the adapter so that each pick is saved at once.
 * selectedLanguage and the nullable preferences field are shared by onCreate, the continue handler
 * and back handling. The continue and back paths need onCreate to have set preferences first. On a
 * first launch both paths clear the first-time flag and open the subscription screen. Otherwise,
 * continue opens the home screen and back only finishes.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.LanguageSelectionBinding
import strings.StringTable.StringConstants
import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.LanguageAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.model.LanguageModel
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setStatusBarColor2
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import androidx.core.content.ContextCompat
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import androidx.core.view.ViewCompat

class LanguageSelectionActivity2 : AppCompatActivity() {
    lateinit var binding: LanguageSelectionBinding
    private var preferences: AdManager? = null
    /**
     * Index of the stored language in languageList, used only for the initial scroll. It stays 0
     * when no entry matches.
     */
    var selectedIndex: Int = 0
    var languageList: ArrayList<LanguageModel> = ArrayList()

    /**
     * Current choice: replaced from preferences in onCreate and by the adapter callback, then
     * written back on continue or back.
     */
    var selectedLanguage = "English"


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated. onResume repeats it each
        // time the screen returns to the foreground.
        Constants.applyStoredLocale(this)
        super.onCreate(savedInstanceState)

        binding = LanguageSelectionBinding.inflate(layoutInflater)
        setupEdgeToEdge(binding.contentLayout!! , binding.statusBarView , true)

        setContentView(binding.root)
        setStatusBarColor2(ContextCompat.getColor(this, ColorIds.white))

        preferences = AdManager(this)
        languageList.clear()
        // 0 is the left-to-right layout direction, so the list keeps the same orientation whatever
        // the stored locale.
        ViewCompat.setLayoutDirection(binding.root, 0)


        AdLogger.log("languageScreen","---->$selectedLanguage ++${preferences!!.getLanguage()}")
        selectedLanguage = preferences!!.getLanguage().toString()


        languageList.add(
            LanguageModel(
                "English",
                true,
                "en",
                "English",
                "#DBF1DB",
                DrawableIds.ic_flag_uk
            )
        )
        languageList.add(
            LanguageModel(
                "French",
                false,
                "fr",
                "French",
                "#CFF6E6",
                DrawableIds.ic_flag_french
            )
        )
        languageList.add(
            LanguageModel(
                "German",
                false,
                "de",
                "Germen",
                "#F7DBD2",
                DrawableIds.ic_flag_german
            )
        )
        languageList.add(
            LanguageModel(
                "Japanese",
                false,
                "ja",
                "Japanese",
                "#FDF2D2",
                DrawableIds.ic_flag_japanese
            )
        )
        languageList.add(
            LanguageModel(
                "Korean",
                false,
                "ko",
                "Koren",
                "#D7F0F4",
                DrawableIds.ic_flag_korean
            )
        )
        languageList.add(
            LanguageModel(
                "Portuguese",
                false,
                "pt",
                "Portuguese",
                "#E4DBDB",
                DrawableIds.ic_flag_portuguese
            )
        )
        languageList.add(
            LanguageModel(
                "Spanish",
                false,
                "es",
                "Spanish",
                "#E4DBDB",
                DrawableIds.ic_flag_spanish
            )
        )

        languageList.add(
            LanguageModel(
                "Swedish",
                false,
                "sv",
                "Swedish",
                "#E8D2FD",
                DrawableIds.ic_flag_swedish
            )
        )


        languageList.add(
            LanguageModel(
                "Hindi",
                false,
                "hi",
                "हिन्दी",
                "#F7DBD2",
                DrawableIds.ic_flag_india
            )
        )

        languageList.add(
            LanguageModel(
                "bahasa Indonesia",
                false,
                StringConstants.languageCode,
                "Indonesia",
                "#F7DBD2",
                DrawableIds.ic_flag_indonesian
            )
        )


        // Every entry is cleared first. If several entries matched, the loop would keep the last
        // index while firstOrNull below marks the first. For example, a stored value equal to the
        // third entry's centerfont gives selectedIndex 2 and marks that entry. With no match,
        // nothing is marked and the scroll goes to position 0.
        languageList.forEachIndexed { index, item ->
            item.isSelected = false
            if (item.centerfont == preferences!!.getLanguage()) {
                selectedIndex = index
            }
        }

        languageList.firstOrNull { it.centerfont == preferences!!.getLanguage() }?.isSelected = true


        // The subscription status goes to the loader along with the placeholder and layout. All
        // listener callbacks are empty, so the load result does not change this screen.
        val adLoader: NativeAdHelper.Loader = NativeAdHelper.DefaultLoader()
        val mySharedPreferences = MySharedPreferences(this@LanguageSelectionActivity2)
        adLoader.load(
            this,
            mySharedPreferences.isSubscribe,
            binding.adPlaceholder,
            LayoutIds.ad_native_language,
            NativeAD.NativeFull,
            object : NativeAdListener {
                override fun onAdLoaded() {}
                override fun onAdFailed() {}
                override fun onAdClicked() {}
            }
        )



        // Each pick is saved to preferences immediately, not only on continue, so the choice
        // persists however the screen is left.
        binding.languageRecycler.adapter = LanguageAdapter(
            this,
            languageList,
        ) { language ->
            Log.d("TAG", "onCreate: -sharedPreferences!!.language-1->$selectedLanguage + $language")
            selectedLanguage = language
            preferences!!.setLanguage(language)


        }


        binding.languageRecycler.scrollToPosition(selectedIndex)

        binding.positiveButton.setOnClickListener { onContinueClicked(this, it) }

    }


    companion object {
        /**
         * Dereferences preferences with !!, so it must run after onCreate. It saves and applies
         * the language again, then finishes this activity on both branches.
         */
        fun onContinueClicked(activity: LanguageSelectionActivity2, view: View) {
            activity.preferences!!.setLanguage(activity.selectedLanguage)
            Constants.applyStoredLocale(activity)

            Log.d("TAG", "onCreate: -sharedPreferences!!.btnPositive-3->${activity.selectedLanguage} + ${activity.preferences!!.getLanguage()}")





            // Comparing with == true treats a null result like false, which sends it to the
            // home-screen branch. The flag is cleared before navigating, so later launches take
            // that branch.
            if (activity.preferences!!.getFirstTime() == true) {
                activity.preferences!!.setFirstTime(  false)
                Log.d("TAG", "onCreate: -sharedPreferences!!.language-1->${activity.preferences!!.getFirstTime()}")
                activity.startActivity(
                    Intent(activity, NewSubscriptionActivity::class.java).putExtra(
                        "AppOpen",
                        "SplashScreen"
                    )
                )
                activity.finish()
            } else {


                activity.startActivity(Intent(activity, NewHomeMainActivity::class.java))
                Log.d("TAG", "onCreate: -sharedPreferences!!.btnPositive-2->${activity.preferences!!.getFirstTime()}")
                activity.finish()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        Constants.applyStoredLocale(this)

    }

    /**
     * Replaces the default back handling. It always saves the selection; on a first launch it also
     * clears the flag and opens the subscription screen. Otherwise it only finishes, without
     * starting the home screen the way continue does.
     */
    override fun onBackPressed() {
        preferences!!.setLanguage(selectedLanguage)
        Log.d("TAG", "onCreate: -sharedPreferences!!.language-113->${selectedLanguage} + ${preferences!!.getLanguage()}")

        if (preferences!!.getFirstTime() == true) {

            preferences!!.setFirstTime(false)
            Log.d("TAG", "onCreate: -sharedPreferences!!.language-1->${preferences!!.getFirstTime()}")
            val intent = Intent(this, NewSubscriptionActivity::class.java).putExtra(
                "AppOpen",
                "SplashScreen"
            )
            startActivity(intent)
            finish()

        } else {
            Log.d("TAG", "onCreate: -sharedPreferences!!.language-2->${preferences!!.getFirstTime()}")
            finish()
        }
    }

}

/*
 * Lets the user pick one of six app languages, saves the choice, applies the matching locale and
 * moves on to MainActivity. onCreate binds six check icons and six labels and starts a native ad
 * load into a placeholder. It then wires each label to a handler and replays a click on the label
 * matching the stored language, so the screen opens with that row highlighted. Each handler sets
 * selectedLanguage to a display string and calls highlightSelection, which resets all six rows
 * before marking one. The confirm button stores selectedLanguage, and applyLocale then reads it
 * back, maps it to a language code and updates the default locale and this activity's resources.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import java.util.Locale
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager as LanguagePrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setStatusBarColor2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener as AdLoadListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper as NativeAdLoader
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs

class LanguageSelectionActivity : AppCompatActivity(){
    /**
     * The six check icons and six labels below are paired by language, and highlightSelection must
     * receive a matching pair. Adding a language needs a field pair, lookups, a handler, a restore
     * branch, a locale mapping and reset lines.
     */
    lateinit var checkNewJapanese: ImageView
    lateinit var checkEnglish: ImageView
    lateinit var checkNewSpanish: ImageView
    lateinit var checkPortuguese: ImageView
    lateinit var checkNewKoren: ImageView
    lateinit var checkNewGermen: ImageView

    lateinit var txtEnglish: TextView
    lateinit var txtNewJapanese: TextView
    lateinit var txtNewSpanish: TextView
    lateinit var txtNewGermen: TextView
    lateinit var txtNewKoren: TextView
    lateinit var txtPortuguese: TextView

    lateinit var btnPositive: ImageView
    lateinit var fl_adplaceholder: FrameLayout
    /**
     * Created in onCreate and dereferenced with !! afterwards, so it is only usable once onCreate
     * has run; applyLocale builds its own instance instead.
     */
    private var languagePrefs: LanguagePrefs? = null


    /**
     * Holds the display string of the last tapped row, not a locale code, and is what
     * onPositiveClick saves. The restore step in onCreate always performs exactly one click, so
     * this initial value is always overwritten before confirm.
     */
    private var selectedLanguage: String = "English" // default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_selection_v1)

        setStatusBarColor2(ContextCompat.getColor(this, R.color.white))


        languagePrefs = LanguagePrefs(this)

        checkNewJapanese = findViewById(R.id.checkNewJapanese)
        checkEnglish  = findViewById(R.id.checkEnglish)
        checkNewSpanish  = findViewById(R.id.checkNewSpanish)
        checkPortuguese  = findViewById(R.id.checkPortuguese)
        checkNewKoren  = findViewById(R.id.checkNewKoren)
        checkNewGermen  = findViewById(R.id.checkNewGermen)

        txtEnglish  = findViewById(R.id.txtEnglish)
        txtNewJapanese  = findViewById(R.id.txtNewJapanese)
        txtNewSpanish  = findViewById(R.id.txtNewSpanish)
        txtNewGermen  = findViewById(R.id.txtNewGermen)
        txtNewKoren  = findViewById(R.id.txtNewKoren)
        txtPortuguese  = findViewById(R.id.txtPortuguese)

        btnPositive  = findViewById(R.id.btnPositive)
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder)



        Log.d("ASSAASA", "onCreate: ${languagePrefs!!.getLanguage()}")


        val adLoader: NativeAdLoader.AdLoader = NativeAdLoader.AdLoaderBuilder()
        // The subscription flag is handed to the loader together with the placeholder and layout;
        // the listener callbacks below take no action.
        val isPremium = SubscriptionPrefs(this).isSubscribe
        adLoader.load(
            this,
            isPremium,
            fl_adplaceholder,
            R.layout.layout_native_new_ad,
            NativeAD.NativeFull,
            object : AdLoadListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailed() {
                }

                override fun onAdClicked() {
                }
            })

        // Listeners must be attached before the restore branch below, because performClick only
        // runs a listener that is already set.
        txtEnglish.setOnClickListener { onEnglishClick(it) }
        txtNewJapanese.setOnClickListener { onJapaneseClick(it) }
        txtNewSpanish.setOnClickListener { onSpanishClick(it) }
        txtPortuguese.setOnClickListener { onPortugueseClick(it) }
        txtNewGermen.setOnClickListener { onGermanClick(it) }
        txtNewKoren.setOnClickListener { onKoreanClick(it) }


        // The stored value is compared case-insensitively with the same strings the handlers
        // write. For example, saved "Deutsch" leads to txtNewGermen.performClick(), then
        // onGermanClick, which sets selectedLanguage to "Deutsch" and highlights the German row.
        if (languagePrefs!!.getLanguage().equals("English", ignoreCase = true)){
            txtEnglish.performClick()
        }else if (languagePrefs!!.getLanguage().equals("Española", ignoreCase = true)){
            txtNewSpanish.performClick()
        }else if (languagePrefs!!.getLanguage().equals("Portuguesa", ignoreCase = true)){
            txtPortuguese.performClick()
        }else if (languagePrefs!!.getLanguage().equals("日本人", ignoreCase = true)){
            txtNewJapanese.performClick()
        }else if (languagePrefs!!.getLanguage().equals("Deutsch", ignoreCase = true)){
            txtNewGermen.performClick()
        }else{
            // any other saved value falls back to Korean
            txtNewKoren.performClick()
        }


        // Nothing is saved until this button is tapped, so leaving the screen any other way keeps
        // the previously stored language.
        btnPositive.setOnClickListener { onPositiveClick(it) }
    }

    /**
     * Each handler records the display string that setLanguage will later store, then highlights
     * its row; these strings must stay identical to the ones matched in onCreate and applyLocale.
     */
    private fun onEnglishClick(view: View) {
        Log.d("ASSAASA", "on click txtEnglish")
        selectedLanguage = "English"
        highlightSelection(checkEnglish, txtEnglish)
    }

    private fun onJapaneseClick(view: View) {
        Log.d("ASSAASA", "on click txtNewJapanese")
        selectedLanguage = "日本人"
        highlightSelection(checkNewJapanese, txtNewJapanese)
    }

    private fun onSpanishClick(view: View) {
        Log.d("ASSAASA", "on click txtNewSpanish")
        selectedLanguage = "Española"
        highlightSelection(checkNewSpanish, txtNewSpanish )
    }

    private fun onPortugueseClick(view: View) {
        Log.d("ASSAASA", "on click txtPortuguese")
        selectedLanguage = "Portuguesa"
        highlightSelection(checkPortuguese, txtPortuguese)
    }

    private fun onGermanClick(view: View) {
        Log.d("ASSAASA", "on click txtNewGermen")
        selectedLanguage = "Deutsch"
        highlightSelection(checkNewGermen, txtNewGermen)
    }

    private fun onKoreanClick(view: View) {
        Log.d("ASSAASA", "on click txtNewKoren")
        // This string is never matched explicitly in onCreate or applyLocale; it reaches Korean
        // there only through their fallback branches.
        selectedLanguage = "한국인"
        highlightSelection(checkNewKoren, txtNewKoren)
    }

    /**
     * setLanguage must run before applyLocale, because applyLocale reads the language back from
     * preferences rather than using selectedLanguage. finish() removes this screen, so going back
     * from MainActivity does not return here.
     */
    private fun onPositiveClick(view: View) {
        languagePrefs!!.editor
        languagePrefs!!.setLanguage(selectedLanguage)
        applyLocale()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

    }

    /**
     * Maps the stored display string to a two-letter code, for example "Española" to Locale("es");
     * anything unmatched, including "한국인", becomes "ko".
     */
    fun applyLocale() {
        val languagePrefs = LanguagePrefs(this)
        val locale = when {
            languagePrefs.getLanguage().equals("English", ignoreCase = true) -> Locale("en")
            languagePrefs.getLanguage().equals("Española", ignoreCase = true) -> Locale("es")
            languagePrefs.getLanguage().equals("日本人", ignoreCase = true) -> Locale("ja")
            languagePrefs.getLanguage().equals("Portuguesa", ignoreCase = true) -> Locale("pt")
            languagePrefs.getLanguage().equals("Deutsch", ignoreCase = true) -> Locale("de")
            else -> Locale("ko")
        }
        // Every screen reads the code under "LCODE" (Constants.applyStoredLocale).
        languagePrefs.saveString("LCODE", locale.language)

        // Sets the process-wide default locale, then pushes a new Configuration holding this
        // locale into this activity's resources before MainActivity is started.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Resets every check icon to ellipse_144 and every label to the unselected background, then
     * marks only the given pair, so exactly one row appears selected after each call whatever was
     * selected before.
     */
    fun highlightSelection(selecheck: ImageView, txtbackground : TextView) {

        checkEnglish.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))
        checkNewKoren.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))
        checkNewSpanish.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))
        checkNewJapanese.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))
        checkNewGermen.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))
        checkPortuguese.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ellipse_144))

        txtEnglish.setBackgroundResource(R.drawable.ic_language_unselect)
        txtNewKoren.setBackgroundResource(R.drawable.ic_language_unselect)
        txtNewSpanish.setBackgroundResource(R.drawable.ic_language_unselect)
        txtNewJapanese.setBackgroundResource(R.drawable.ic_language_unselect)
        txtNewGermen.setBackgroundResource(R.drawable.ic_language_unselect)
        txtPortuguese.setBackgroundResource(R.drawable.ic_language_unselect)


        selecheck.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_check_selected))
        txtbackground.setBackgroundResource(R.drawable.ic_language_select)



    }
}

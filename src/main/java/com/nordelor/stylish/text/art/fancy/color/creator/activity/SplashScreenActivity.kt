package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.SplashScreenBinding
import app.database.Font
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue.template
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataModel
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.introscreen.IntroScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The launcher. Loads the bundled fonts and the home categories into the shared lists below, then
 * opens the intro on the first run and the home screen after that.
 */
class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: SplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.applyStoredLocale(this)
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFonts(assets.list("fontsNewAll") ?: arrayOf())
        lifecycleScope.launch {
            loadCategoriesData(this@SplashScreenActivity)
            val next = if (AdManager(this@SplashScreenActivity).shouldShowIntro) IntroScreenActivity::class.java
            else NewHomeMainActivity::class.java
            startActivity(Intent(this@SplashScreenActivity, next))
            finish()
        }
    }

    companion object {
        private const val TAG = "SplashScreenActivity"

        /** Every font the editor can apply, indexed by a sticker's positionFont. */
        @JvmField
        var fontList = ArrayList<Font>()
        val fontsList: ArrayList<Font> get() = fontList
        val setOfAllFonts: ArrayList<Font> get() = fontList

        @JvmField
        var assetFontNames: Array<String> = arrayOf()
        @JvmField
        var selectedFonts: MutableList<Font> = ArrayList()
        @JvmField
        var mainFonts = ArrayList<Font>()
        @JvmField
        var importFonts = ArrayList<Font>()
        @JvmField
        var onlineFonts = ArrayList<Font>()
        @JvmField
        var filteredFonts: List<Font> = ArrayList()

        /** The home categories ("Logo", "Name Art", "Background", "Sticker", "Frames"). */
        @JvmField
        var categories = ArrayList<DataModel>()
        val allCategory: ArrayList<DataModel> get() = categories
        val pendingItems: ArrayList<DataModel> get() = categories
        @get:JvmName("dataModelList")
        val dataModels: ArrayList<DataModel> get() = categories

        @JvmField
        val apiJob: Job = SupervisorJob()

        @JvmField
        var openHomeOnBack = false

        @JvmField
        var isDraftUpdated = false

        private var splashEnabled = true

        fun getDataModels() = categories
        fun getScope() = apiJob
        fun getApiJob() = apiJob
        fun getIsDraftUpdate() = isDraftUpdated
        fun setIsDraftUpdate(updated: Boolean) {
            isDraftUpdated = updated
        }

        fun setSplashEnabled(enabled: Boolean) {
            splashEnabled = enabled
        }

        fun cachedFonts() = fontList

        /** The bundled fonts under assets/fontsNewAll, by file name. */
        fun setFonts(names: Array<String>) {
            assetFontNames = names
            fontList = names.mapIndexedTo(ArrayList()) { index, name ->
                Font(index, "fontsNewAll/$name", "1", 0, 0, "file:///android_asset/fontsNewAll/$name")
            }
            selectedFonts = ArrayList(fontList)
        }

        suspend fun loadCategoriesData(context: Context) {
            context.template(apiJob, object : CategoryCallback<DataResponse> {
                override fun onSuccess(response: DataResponse) {
                    categories = ArrayList(response.data.orEmpty())
                }

                override fun onError(error: String?) {
                    Log.e(TAG, "categories: $error")
                }
            })
        }

        suspend fun loadData(context: Context) = loadCategoriesData(context)
        suspend fun getAllCategory(context: Context) = loadCategoriesData(context)

        fun setup(context: Context) {
            if (categories.isEmpty()) runBlocking { loadCategoriesData(context) }
        }

        /** Loads what the splash loads, for screens reached without it. */
        fun start(context: Context) {
            CoroutineScope(apiJob).launch {
                setFonts(context.assets.list("fontsNewAll") ?: arrayOf())
                loadCategoriesData(context)
            }
        }
    }
}

/*
 * Shows sticker sub-categories as tabs over a ViewPager2 and returns the chosen sticker to the
 * caller. A connectivity receiver registered in onCreate stores the online state in isOnline. On
 * an online broadcast with nothing loaded yet, it calls callNewStickerApi, which reads category
 * data off the main thread, fills subCategories and the tabs, then runs setupViewsAndPager to
 * build the adapter. Tabs and pager are linked in both directions, and swiping is off, so pages
 * change only through tabs. onStickerSelected updates a selection count in AdManager and, after a
 * 500 ms delay, returnStickerResult sends the sticker string with result code 1010 and finishes.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.StickerDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.StickerPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline as isActivityOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setImmersiveMode
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.google.android.material.tabs.TabLayout
import app.binding.StickerApiBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class StickerActivity : AppCompatActivity() {
    /**
     * Size of the matched category's sub-category list. It is set in callNewStickerApi and read by
     * setupViewsAndPager, which throws IllegalStateException if it runs before any assignment.
     */
    private var total by Delegates.notNull<Int>()

    /**
     * Filled only by callNewStickerApi, in the same order as the tabs, so tab i and page i refer
     * to the same entry. While it is empty, the receiver triggers a load; onDestroy clears it.
     */
    val subCategories = ArrayList<SubCategory>()
    lateinit var binding: StickerApiBinding

    /**
     * Switches between the main and offline layouts using the cached isOnline flag, then builds
     * the pager. The my_template view is shown only when online and not subscribed. total must
     * already be set.
     */
    private fun setupViewsAndPager() {
        binding.progressLayout.goneView()
        if (isOnline) {
            binding.mainLayout.showView()
            binding.offlineLayout.goneView()

            if (MySharedPreferences(this@StickerActivity).isSubscribe) {
                findViewById<View>(R.id.my_template).goneView()

            } else {
                findViewById<View>(R.id.my_template).showView()
            }
        } else {
            binding.mainLayout.goneView()
            binding.offlineLayout.showView()
            findViewById<View>(R.id.my_template).goneView()
        }

        adapter = StickerPagerAdapter(this@StickerActivity, subCategories, total)
        // With swipes disabled, the page changes only when a tab is selected.
        viewPager?.isUserInputEnabled = false
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = adapter

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Throws if the listener is handed a null tab.
                viewPager?.currentItem = tab?.position!!

                // Stores the tab's label. If the custom view or its textTab is missing, the
                // nullable text becomes the string "null".
                Constants.selectedBackground = tab?.customView?.findViewById<TextView>(R.id.textTab)?.text.toString()
                Log.d("Sticker", "onTabSelected: ${tab?.customView?.findViewById<TextView>(R.id.textTab)?.text}")

                tab?.customView?.findViewById<TextView>(R.id.textTab)?.setTextColor(Color.WHITE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?.customView?.findViewById<TextView>(R.id.textTab)?.setTextColor(Color.BLACK)
            }
        })


        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab strip in step when currentItem is changed from code.
            override fun onPageSelected(position: Int) {
                Log.d("Sticker", "onPageSelected: position is $position")
                tabLayout?.selectTab(tabLayout?.getTabAt(position))
            }
        })
    }

    /**
     * These live on the class, so every StickerActivity instance shares them and they outlive any
     * one instance.
     */
    companion object {
        /**
         * One of the conditions for the ad branch in onStickerSelected.
         */
        var isAdEnabled = false

        var stickerCount: Int = 0

        val stickerCache = ArrayList<Any>()

        /**
         * Set to the id of the matched "Sticker" category.
         */
        var tabIndex: Int? = null

    }


    /**
     * Cached connectivity state, written only by Receiver. onRetryClick and setupViewsAndPager
     * read this instead of checking the network again.
     */
    var isOnline = false

    /**
     * Handles CONNECTIVITY_ACTION broadcasts. When online, it loads data if nothing is loaded yet,
     * otherwise it rebuilds the views and pager. When offline, it shows the offline layout. In
     * this class it is the only caller of callNewStickerApi.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (this@StickerActivity.isActivityOnline) {
                if (MySharedPreferences(this@StickerActivity).isSubscribe) {
                    findViewById<View>(R.id.my_template).goneView()

                } else {
                    findViewById<View>(R.id.my_template).showView()
                }
                isOnline = true
                if (subCategories.size == 0) {
                    callNewStickerApi()
                } else {
                    setupViewsAndPager()
                }
            } else {
                isOnline = false
                binding.mainLayout.goneView()
                binding.offlineLayout.showView()
                findViewById<View>(R.id.my_template).goneView()

            }
        }
    }

    /**
     * Shows progress, then on Dispatchers.IO loads the shared data if it is empty and looks for
     * the category named "Sticker", ignoring case. All UI work switches to Main. progressLayout is
     * hidden again by setupViewsAndPager.
     */
    fun callNewStickerApi() {
        binding.progressLayout.showView()

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val data = SplashScreenActivity.Companion

                if (data.dataModels.isEmpty()) {
                    data.loadData(this@StickerActivity)
                }
                // Only the first "Sticker" category is used
                for (dataModel in data.dataModels) {
                    if (dataModel.name.equals("Sticker", ignoreCase = true)) {

                        dataModel.subCategory?.let {
                            withContext(Dispatchers.Main) {
                                tabIndex = dataModel.id
                                total = it.size

                                // Tabs are added in list order. The index i from withIndex matches
                                // the tab just added only when the tab strip started empty, which
                                // holds when the receiver's empty-list check let this load run.
                                for ((i, subCategory) in it.withIndex()) {
                                    subCategories.add(subCategory)
                                    withContext(Dispatchers.Main) {
                                        tabLayout!!.addTab(tabLayout!!.newTab().setText(subCategory.name))
                                        val customTabView = LayoutInflater.from(this@StickerActivity).inflate(R.layout.rv_tab, null)

                                        tabLayout!!.getTabAt(i)!!.setCustomView(customTabView)


                                        val tab_textView = customTabView.findViewById<TextView>(R.id.textTab)
                                        tab_textView.text = subCategory.name

                                        // The first tab starts white, the colour onTabSelected
                                        // gives a selected tab; every other tab starts black.
                                        if (i == 0) {
                                            Log.d("Sticker", "callNewStickerApi: ${Constants.selectedBackground}")
                                            tab_textView.setTextColor(Color.WHITE)
                                        } else {
                                            tab_textView.setTextColor(Color.BLACK)
                                        }
                                    }
                                }

                            }
                        }
                        // Runs on Main after all tabs exist, so the adapter and listeners see the
                        // full list.
                        withContext(Dispatchers.Main) {
                            setupViewsAndPager()

                        }
                        return@withContext
                    }

                }
            }
        }
    }

    var isSubscribed = false
    var receiver: Receiver? = null
    /**
     * The default handler from before onCreate; onDestroy restores it.
     */
    private var previousExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * The handler installed in onCreate; onDestroy compares against it by identity.
     */
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = null
    lateinit var textOffline: TextView
    /**
     * Hands the base context to the application's network monitor as soon as the activity receives
     * one.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { TextArtApplication.NetworkMonitor.attachContext(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1000 with result code 1144, re-reads the subscription flag (false if
        // reading throws). If subscribed, the activity restarts itself so onCreate builds the
        // subscribed layout.
        if (requestCode == 1000 && resultCode == 1144) {
            try {
                isSubscribed = MySharedPreferences(this).isSubscribe
            } catch (e: Exception) {
                isSubscribed = false
            }

            if (isSubscribed) {
                val intent = Intent(this, StickerActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StickerApiBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupEdgeToEdge(binding.relativeRoot, binding.statusBarView, true)

        val activity = this
        // This replaces the process-wide handler until onDestroy. An uncaught exception on any
        // thread then finishes this activity and is passed on to the previous handler.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Captured in a local so the lambda keeps the handler that was current when it was
        // installed.
        val previous = previousExceptionHandler
        exceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
            runOnUiThread { showLoadError(activity) }
            previous?.uncaughtException(t, e)
        }
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)

        textOffline = findViewById<View>(R.id.txtRetry) as TextView
        try {
            receiver = Receiver()
            // Registration failures are ignored; onDestroy guards its unregister the same way.
            registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } catch (ignored: Exception) {
        }
        textOffline.setOnClickListener { onRetryClick(activity, it) }
        // Read once here; onResume refreshes it.
        isSubscribed = MySharedPreferences(this).isSubscribe
        interstitialCounter = AdManager(this)

        if (!isSubscribed) {
            showPremiumDialog()

        } else {
            findViewById<View>(R.id.my_template).goneView()

        }

        setImmersiveMode()

        toolbar = findViewById(R.id.mTermsToolbar)
        tabLayout = findViewById(R.id.meterialTabLayout)
        headerText = findViewById(R.id.btnHeaderText)
        btnPremium = findViewById(R.id.btnPremium)
        btnShare = findViewById(R.id.imageShare)
        btnBack = findViewById(R.id.icBack)
        viewPager = findViewById(R.id.viewPagerCard)
        // The views looked up above must exist in the layout, since the !! calls below throw
        // otherwise.
        try {
            headerText!!.text = "Sticker"
        } catch (ignored: java.lang.Exception) {
        }
        // Share is shown only to subscribers and premium only to others. onResume repeats this, so
        // a change made elsewhere shows on return.
        if (isSubscribed) {
            btnShare!!.visibility = View.VISIBLE
            btnPremium!!.visibility = View.GONE
        } else {
            btnShare!!.visibility = View.GONE
            btnPremium!!.visibility = View.VISIBLE
        }

        btnBack!!.setOnClickListener { onBackClick(activity, it) }
        btnPremium!!.setOnClickListener { onSettingsClick(activity, it) }
        btnShare!!.setOnClickListener { onShareClick(activity, it) }
    }

    /**
     * Reached from the uncaught-exception handler through runOnUiThread; it only logs and closes
     * the activity.
     */
    private fun showLoadError(activity: StickerActivity) {
        Log.d("Sticker", "onCreateMYCREATION2: ${activity.getString(R.string.something_went_wrong)}")

        activity.finish()
    }


    /**
     * Relies on the cached isOnline and does not query the network, so it reflects only the last
     * broadcast received.
     */
    private fun onRetryClick(activity: StickerActivity, view: View) {
        if (activity.isOnline) {
            activity.binding.mainLayout.showView()
            activity.binding.offlineLayout.goneView()
            if (MySharedPreferences(this@StickerActivity).isSubscribe) {
                findViewById<View>(R.id.my_template).goneView()

            } else {
                findViewById<View>(R.id.my_template).showView()
            }
        } else {
            val message = activity.getString(R.string.no_internet)
            activity.showToast(message)
            activity.binding.mainLayout.goneView()
            findViewById<View>(R.id.my_template).goneView()
            activity.binding.offlineLayout.showView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subCategories.clear()
        // Restores the previous handler only if the default is still the one set here, so a
        // handler installed later by other code is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() === exceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler)
        }
        try {
            unregisterReceiver(receiver)
        } catch (ignore: Exception) {
        }
    }

    private fun onBackClick(activity: StickerActivity, view: View) {
        try {
            @Suppress("DEPRECATION") onBackPressed()
        } catch (ignore: Exception) {
        }
    }

    private fun onSettingsClick(activity: StickerActivity, view: View) {
        Constants.openScreen(activity, "SettingsActivity")
    }

    private var lastClickTime: Long = 0
    private fun onShareClick(activity: StickerActivity, view: View) {
        FlagHolder.flagD = true

        // Taps within 2000 ms of the last accepted tap are ignored. For example, a tap 1500 ms
        // later returns early and does not move lastClickTime. FlagHolder.flagD is set before this
        // check, so ignored taps set it too.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
            intent.putExtra(
                Intent.EXTRA_TEXT, "\n" +
                        "Go with TextArt and make beautiful text image.\n\n" +
                        "https://play.google.com/store/apps/details?id=" + packageName + "\n\n"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Re-reads the subscription flag. When subscribed, it notifies the adapter so the pages rebind
     * with the new state.
     */
    override fun onResume() {
        super.onResume()
        try {
            isSubscribed = MySharedPreferences(this).isSubscribe

            if (isSubscribed) {
                btnPremium?.visibility = View.GONE
                btnShare?.visibility = View.VISIBLE
                adapter?.notifyDataSetChanged()
                Log.d("Sticker", "IsSubscribed == " + StickerDataFragment().isSubscribed() + " ")
                findViewById<View>(R.id.my_template).goneView()

            } else {
                btnPremium?.visibility = View.VISIBLE
                btnShare?.visibility = View.GONE
            }


        } catch (ignored: Exception) {
        }
    }

    var tabLayout: TabLayout? = null
    var btnBack: ImageView? = null
    var btnPremium: ImageView? = null
    var headerText: TextView? = null
    var btnShare: ImageView? = null
    var viewPager: ViewPager2? = null
    var toolbar: ConstraintLayout? = null
    /**
     * One of the conditions for the ad branch in onStickerSelected.
     */
    private var isReady = false
    private var interstitialCounter: AdManager? = null

    var adapter: StickerPagerAdapter? = null

    fun showPremiumDialog() {
    }

    /**
     * Stores the sticker, then checks the AdManager count. When the count is 2, the user is not
     * subscribed, and isAdEnabled and isReady both hold, the count resets to 0 and no result is
     * sent. Otherwise the count wraps above 2 and then increases: 0→1, 1→2, 2→3 when the ad branch
     * is skipped, and 3→0→1. interstitialCounter must be set in onCreate, since the !! reads throw
     * on null.
     */
    fun onStickerSelected(string: String, id: Int) {
        selectedSticker = string
        if (interstitialCounter != null && interstitialCounter?.getApiAdsCount() == 2 && !isSubscribed && isAdEnabled && isReady) {
            interstitialCounter?.setApiAdsCount(0)
        } else {
            if (interstitialCounter?.getApiAdsCount()!! > 2) {
                interstitialCounter?.setApiAdsCount(0)
            }
            interstitialCounter?.setApiAdsCount(interstitialCounter?.getApiAdsCount()!! + 1)

            val activity: StickerActivity = this
            // The result is returned after 500 ms. selectedSticker is read at that point, so a
            // second selection within the delay changes what is sent.
            Handler(Looper.getMainLooper()).postDelayed({
                returnStickerResult(id, activity)
            }, 500L)
        }
    }

    var selectedSticker = ""

    /**
     * Stores id in Constants.logoCount, returns selectedSticker under the "sticker" extra with
     * result code 1010, and finishes the activity.
     */
    private fun returnStickerResult(id: Int, activity: StickerActivity) {
        Constants.logoCount = id
        Log.d("Sticker", "onStickerItemClick: ${Constants.selectedBackground}_$id")
        val returnIntent = Intent()
        returnIntent.putExtra("sticker", activity.selectedSticker)
        activity.setResult(1010, returnIntent)
        activity.finish()
    }
}

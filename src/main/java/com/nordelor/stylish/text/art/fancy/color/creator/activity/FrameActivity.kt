/*
 * Shows frame subcategories as tabs above a paged list and hands a chosen frame back to the
 * calling screen as an activity result. onCreate binds the views and registers a connectivity
 * receiver. Each online broadcast either rebuilds the pager from subcategories already held or
 * calls callNewFrameApi. That method loads categories off the main thread, adds one tab per
 * subcategory on the main thread and then calls setupViewPager. isConnected and the stored
 * subscription flag decide which of the main, offline and ad-slot layouts are visible. selectFrame
 * records the frame string, updates a counter kept by AdManager and in most cases posts
 * onFrameItemClick, which sets the result and finishes.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.IgO.SRZSCgLWZgfi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.FrameApiActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.frameapi.FrameCategoryAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline as isActivityOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setImmersiveMode
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.google.android.gms.ads.rewarded.ayQd.kPTDSmaF
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrameActivity : AppCompatActivity() {

    private var tabLayout: TabLayout? = null
    private lateinit var textOffline: TextView
    private var btnBack: ImageView? = null
    private var btnPremium: ImageView? = null
    private var headerText: TextView? = null
    private var imageShare: ImageView? = null
    private var viewPager: ViewPager2? = null
    /**
     * Starts false and is changed only by Receiver, so setupViewPager and onRetryClick treat the
     * device as offline until the first broadcast arrives.
     */
    private var isConnected: Boolean = false
    private var toolbarLayout: ConstraintLayout? = null
    /**
     * Cached copy of the subscription flag, refreshed in onCreate and onResume; Receiver and
     * selectFrame read this copy, while setupViewPager and onRetryClick read the preferences
     * again.
     */
    var isSubscribed = false
    private var connectivityReceiver: Receiver? = null
    private var rewardPending = false
    private var frameCounter: AdManager? = null
    lateinit var binding: FrameApiActivityBinding
    /**
     * Set by selectFrame and sent as the "frames" extra by onFrameItemClick; it stays empty until
     * a frame is selected.
     */
    private var selectedFrames: String = ""

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Filled in tab order by callNewFrameApi, so entry i matches tab i and pager page i; Receiver
     * uses its size to choose between reusing and reloading, and onDestroy clears it.
     */
    private var subCategories = ArrayList<SubCategory>()
    /** The number of frame tabs; it stays 0 when the matching category has no subCategory list. */
    private var total = 0

    /**
     * Shows the progress layout, then on an IO coroutine tied to lifecycleScope loads the shared
     * category list if needed and picks the first category whose name equals SRZSCgLWZgfi.OvieEYu,
     * ignoring case. All view work is switched back to the main thread, and setupViewPager runs on
     * every path, including the no-match path, so the progress layout is always hidden afterwards.
     */
    fun callNewFrameApi() {
        binding.constraintProgressLayout.showView()
        lifecycleScope.launch {

            withContext(Dispatchers.IO) {

                // Categories already held by SplashScreenActivity are reused, so the load runs
                // only when that list is empty.
                if (SplashScreenActivity.categories.isEmpty()) {

                    SplashScreenActivity.loadCategoriesData(this@FrameActivity)
                }


                // If no category name matches, the IO block still sets up the empty pager, which
                // hides the progress layout shown above.
                val category =
                    SplashScreenActivity.categories.firstOrNull { it.name.equals(SRZSCgLWZgfi.OvieEYu, true) }
                        ?: return@withContext withContext(Dispatchers.Main) { setupViewPager() }

                val frames = category.subCategory

                // Tabs, text colours and total are set only when the matched category has a
                // subcategory list; a null list leaves the pager with no pages.
                if (frames != null) {
                    withContext(Dispatchers.Main) {
                        tabIndex = category.id

                        // For example, four subcategories give total 4 and tabs at positions 0 to
                        // 3, one for each adapter page.
                        total = frames.size

                        frames.forEachIndexed { index, subCategory ->

                            subCategories.add(subCategory)
                            withContext(Dispatchers.Main) {
                                tabLayout!!.addTab(
                                    tabLayout!!.newTab().setText(subCategory.name)
                                )

                                // Inflating with a null parent gives a detached view that becomes
                                // the tab's custom view; getTabAt(index) finds the tab just added
                                // only if the tab layout was empty before this loop.
                                val customTabView =
                                    LayoutInflater.from(this@FrameActivity)
                                        .inflate(LayoutIds.rv_tab, null)
                                tabLayout!!.getTabAt(index)!!.customView = customTabView

                                val textTab = customTabView.findViewById<TextView>(ViewIds.textTab)
                                textTab.text = subCategory.name


                                // The first tab begins selected, so it starts with white text, and
                                // its name is stored in Constants.selectedFont, which
                                // onFrameItemClick later logs.
                                if (index == 0) {
                                    Constants.selectedFont = textTab.text.toString()
                                    textTab.setTextColor(Color.WHITE)
                                } else {
                                    textTab.setTextColor(Color.BLACK)
                                }
                            }
                        }
                    }
                }
                // Runs whether or not the subcategory list was null, so the progress layout shown
                // at the start is hidden in both cases.
                withContext(Dispatchers.Main) {
                    setupViewPager()
                }
            }
        }
    }

    /**
     * Hides the progress layout and sets the offline, main and ad-slot visibility from isConnected
     * and the stored subscription flag. It then builds the adapter from subCategories and total
     * and links the tab strip and the pager in both directions.
     */
    private fun setupViewPager() {
        binding.constraintProgressLayout.goneView()
        if (isConnected) {
            binding.constraintOffline.goneView()
            if (MySharedPreferences(this).isSubscribe) {
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.goneView()
            } else {
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.showView()
            }
            binding.constainMain.showView()
        } else {
            val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
            templateAdLayout.goneView()
            binding.constraintOffline.showView()
            binding.constainMain.goneView()
        }
        val adapter = FrameCategoryAdapter(this, subCategories, total)
        // With swiping turned off, the page changes only when a tab is selected.
        viewPager?.isUserInputEnabled = false
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = adapter
        // The selected tab text turns white and the unselected one black, matching the colours
        // given when the tabs were built in callNewFrameApi.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position!!
                viewPager?.currentItem = position
                tab.customView?.findViewById<TextView>(ViewIds.textTab)?.setTextColor(Color.WHITE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(ViewIds.textTab)?.setTextColor(Color.BLACK)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Keeps the tab strip in step when the page changes in code; selecting a tab that is
        // already selected reaches onTabReselected, which does nothing, so the two listeners do
        // not call each other endlessly.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout?.selectTab(tabLayout?.getTabAt(position))
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored locale is applied before the layout is inflated, so the views are built under
        // that locale.
        com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants.applyStoredLocale(this)
        binding = FrameApiActivityBinding.inflate(layoutInflater)
        setupEdgeToEdge(
            binding.rootLayout,
            binding.vAnd15StatusBar,
            true
        )
        setContentView(binding.root)

        // onCreate starts no load itself; loading starts from Receiver, which also sets
        // isConnected. A registration failure is ignored, so the screen then gets no connectivity
        // updates.
        try {
            connectivityReceiver = Receiver()
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: Exception) {
            // Ignore
        }
        isSubscribed = MySharedPreferences(this).isSubscribe
        frameCounter = AdManager(this)

        // Only the subscribed case is handled here; for unsubscribed users the ad slot keeps its
        // layout state until Receiver or setupViewPager changes it.
        if (isSubscribed) {
            val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
            templateAdLayout.goneView()
        }

        setImmersiveMode()


        toolbarLayout = findViewById(ViewIds.mTermsToolbar)
        tabLayout = findViewById(ViewIds.meterialTabLayout)
        headerText = findViewById(ViewIds.btnHeaderText)
        btnPremium = findViewById(ViewIds.btnPremium)
        imageShare = findViewById(ViewIds.imageShare)
        btnBack = findViewById(ViewIds.icBack)
        viewPager = findViewById(ViewIds.viewPagerCard)

        headerText!!.text = "Frame"
        textOffline = findViewById(ViewIds.txtRetry)
        // The lambdas assert a non-null view, which a click listener always passes, and forward to
        // the public click handlers below.
        textOffline.setOnClickListener { v: View? -> onRetryClick(v!!) }
        btnBack!!.setOnClickListener { v: View? -> onBackClick(v!!) }
        btnPremium!!.setOnClickListener { v: View? -> onPremiumClick(v!!) }
        imageShare!!.setOnClickListener { v: View? -> onShareClick(v!!) }
    }

    override fun onDestroy() {
        super.onDestroy()
        subCategories.clear()
        // Unregistering may throw, for example when registration failed in onCreate, and that is
        // ignored.
        try {
            unregisterReceiver(connectivityReceiver)
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * Reacts only when the user is now subscribed: it rebuilds the adapter from the same
     * subCategories and total and hides the ad slot. An unsubscribed state changes nothing here,
     * and any exception is swallowed.
     */
    override fun onResume() {
        super.onResume()
        // If subscribed, the adapter is rebuilt and the ad slot hidden.
        try {
            isSubscribed = MySharedPreferences(this).isSubscribe
            if (MySharedPreferences(this).isSubscribe) {
                val adapter = FrameCategoryAdapter(this, subCategories, total)
                viewPager?.isUserInputEnabled = false
                viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                viewPager?.adapter = adapter
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.goneView()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Registered dynamically without a handler, so onReceive runs on the main thread and may touch
     * views directly. Online: it marks the screen connected, shows or hides the ad slot by the
     * cached subscription flag, rebuilds or loads the pages and shows the main layout. Offline: it
     * hides the main layout and the ad slot and shows the offline layout.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (this@FrameActivity.isActivityOnline) {
                isConnected = true
                if (!isSubscribed) {
                    val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                    templateAdLayout.showView()
                } else {
                    val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                    templateAdLayout.goneView()
                }
                // A reconnection after a successful load only rebuilds the pager; if the load gave
                // no subcategories, each online broadcast calls callNewFrameApi again.
                if (subCategories.size != 0) {
                    setupViewPager()
                } else {
                    callNewFrameApi()
                }
                binding.constainMain.showView()
                binding.constraintOffline.goneView()
            } else {
                isConnected = false
                binding.constainMain.goneView()
                binding.constraintOffline.showView()
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.goneView()
            }
        }
    }

    /**
     * OnClick handler placed on the retry text (txtRetry).
     */
    @Suppress("UNUSED_PARAMETER")
    fun onRetryClick(view: View) {
        // Does not check the network again; it trusts isConnected from the last broadcast and
        // starts no load, so pages appear only after Receiver runs.
        if (isConnected) {
            binding.constainMain.showView()
            binding.constraintOffline.goneView()
            if (MySharedPreferences(this).isSubscribe) {
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.goneView()
            } else {
                val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
                templateAdLayout.showView()
            }
        } else {
            val retry = getString(StringIds.no_internet)
            showToast(retry)
            binding.constainMain.goneView()
            binding.constraintOffline.showView()
            val templateAdLayout = findViewById<FrameLayout>(ViewIds.my_template)
            templateAdLayout.goneView()
        }
    }

    /** OnClick handler placed on back button (btnBack). **/
    @Suppress("UNUSED_PARAMETER")
    fun onBackClick(view: View) {
        try {
            // Any exception from the back press is swallowed.
            onBackPressed()
        } catch (e: Exception) {
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPremiumClick(view: View) {
        // Passes an empty frame string and position 0, so the result sent back carries an empty
        // "frames" extra.
        val frames = ""
        val position = 0

        selectFrame(frames, position)
    }

    /** OnClick handler placed on share button (imageShare) */
    @Suppress("UNUSED_PARAMETER")
    fun onShareClick(view: View?) {
        FlagHolder.flagD = true

        // The message text is built with this app's package name added, and the chooser lets the
        // user pick the target app; a failure to start it is ignored.
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\nGo with TextArt and make beautiful text image.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n"
            )
            startActivity(Intent.createChooser(sharingIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Passed to setResult as the result code, so the calling screen must check the result code
         * for this value.
         */
        const val PICK_FRAME_REQUEST: Int = 3030
        var cachedList: ArrayList<List<*>> = ArrayList()
        var adShown: Boolean = false
        var selectedPosition: Int = 0
        /**
         * Set to the matched category's id in callNewFrameApi.
         */
        var tabIndex: Int? = null
        var isNavigateLock = false
    }

    /**
     * Stores the position in Constants.colorIndex, returns selectedFrames under the "frames" extra
     * with PICK_FRAME_REQUEST as the result code, then finishes.
     */
    fun onFrameItemClick(position: Int) {
        Constants.colorIndex = position
        Log.d(kPTDSmaF.LRaIe, "onFrameItemClick: " + Constants.selectedFont + "_" + position)
        val data = Intent()
        data.putExtra("frames", selectedFrames)
        setResult(PICK_FRAME_REQUEST, data)
        finish()
    }

    /**
     * Counts selections through AdManager's stored API ad count. When the count is 2, the user is
     * unsubscribed and adShown and rewardPending are both true, it only resets the count to 0 and
     * does not finish. Otherwise it moves the count forward and posts onFrameItemClick.
     */
    fun selectFrame(frames: String, position: Int) {
        selectedFrames = frames

        if (frameCounter?.getApiAdsCount() == 2 && !isSubscribed && adShown && rewardPending) {
            frameCounter?.setApiAdsCount(0)
        } else {

            // The count wraps past 2: a count of 3 is reset to 0 and then raised to 1, while a
            // count of 0 becomes 1.
            if (frameCounter?.getApiAdsCount()!! > 2) {
                frameCounter?.setApiAdsCount(0)
            }
            frameCounter?.setApiAdsCount(frameCounter?.getApiAdsCount()!! + 1)
            val delayInMillis = 500L
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so onFrameItemClick runs on the main thread 500 ms later;
            // selectedFrames is read at that moment, so a second selectFrame call within the delay
            // replaces the frame string that is sent.
            handler.postDelayed(Runnable {
                onFrameItemClick(position)
            }, delayInMillis)
        }
    }
}

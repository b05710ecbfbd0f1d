/*
 * Builds a background-picker screen. When the activity is created, it finds its views, wires the
 * gallery and color buttons, and starts callNewBGApi, which takes the category named "Background"
 * from the shared SplashScreenActivity.allCategory list and adds one tab per subcategory on the
 * main thread before setupViewPager attaches a CategoryPagerAdapter. Tabs and pages are
 * cross-linked so each follows the other. A background pick goes through onBackgroundSelected,
 * which counts picks in AdManager and usually calls applyBackground 50 ms later to record the
 * choice in pendingBundle and Constants. The color dialog stores its result in
 * Constants.logoPosition.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import colorpicker.ColorPickerDialogListener
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.CategoryPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.colorPickerDialog.ColorPickerDialog
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.strings.RafKClhSy
import app.binding.BgDataFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import kotlin.properties.Delegates

class BGActivityFragment : Fragment() {

    private val imagePickRequestCode = 102
    /**
     * Number of subcategory tabs, assigned in callNewBGApi; with Delegates.notNull, any read
     * before that assignment throws IllegalStateException.
     */
    private var total: Int by Delegates.notNull()

    var tabLayout: TabLayout? = null
    var galleryButton: ConstraintLayout? = null
    lateinit var progressBar: ProgressBar
    var headerText: TextView? = null
    var colorButton: ConstraintLayout? = null
    var viewPager: ViewPager2? = null
    var toolbar: ConstraintLayout?=null
    /**
     * Read from MySharedPreferences in onActivityCreated; together with hasPermission it decides
     * the ad-count branch and how a gallery result is handled.
     */
    var isSubscribed = false
    var hasPermission = false
    var connectivityReceiver: Receiver? = null
    var adCounter: AdManager?=null
    /**
     * Assigned in onCreateView; its root is the view that requireView returns in
     * onActivityCreated.
     */
    lateinit var bind: BgDataFragmentBinding

    /**
     * Shared by every instance of the fragment; adReady is read in onBackgroundSelected, and
     * cachedPosition receives the Background category id.
     */
    companion object {
        var adReady = false
        var cachedItems = arrayListOf<Any>()
        var cachedPosition: Int? = null
    }

    private val items = ArrayList<SubCategory>()
    lateinit var bgAdapter: CategoryPagerAdapter
    private var selectedImagePath = ""

    /**
     * Reused for every pick; applyBackground clears it first, so it only ever holds the latest
     * background entry.
     */
    private val pendingBundle = Bundle()
    fun onGalleryClick(view: View) {
        openGallery()
    }

    fun onColorClick(view: View) {
        Log.d("Background", "onCreate: Onclick == "+ Constants.logoPosition)
        // A stored value of -1 opens the dialog on black; any other value is treated as the last
        // chosen color int and becomes the dialog's starting color.
        val initialColor = if (Constants.logoPosition==-1) {
            Color.BLACK
        } else {
            Constants.logoPosition
        }
        // Configured with no presets and with an alpha slider, so the chosen int can carry
        // transparency; dialog id 0 is passed back to the listener.
        val dialog = ColorPickerDialog.newBuilder()
            .setDialogType(1)
            .setAllowPresets(false)
            .setDialogId(0)
            .setShowAlphaSlider(true)
            .setColor(initialColor)
            .create()
        dialog!!.setColorPickerDialogListener(object : ColorPickerDialogListener {
            override fun onDialogDismissed(dialogId: Int) {}

            // Only stores the color globally; nothing on this screen is redrawn here.
            override fun onColorSelected(dialogId: Int, color: Int) {
                Constants.logoPosition = color
            }
        })

        dialog.show(requireActivity().supportFragmentManager, "ColorPicker")
    }

    fun onBackgroundSelected(string: String, id: Int) {
        Log.d("Background", "showAdReward: BG onBGItemClick: id $id string $string ")
        selectedImagePath = string


        // Trace: with count 2, no subscription, adReady and hasPermission all true, the count
        // resets to 0 and applyBackground is not called. Otherwise a count of 3 is reset to 0 and
        // then incremented to 1, and a count of 1 becomes 2. The !! calls throw if adCounter is
        // still null before onActivityCreated.
        if (adCounter?.getApiAdsCount() == 2 && !isSubscribed && adReady && hasPermission) {
            adCounter?.setApiAdsCount(0)
        } else {
            if (adCounter?.getApiAdsCount()!! > 2) {
                adCounter?.setApiAdsCount(0)
            }
            adCounter?.setApiAdsCount(adCounter?.getApiAdsCount()!! + 1)
            // Posted to the main looper so applyBackground runs 50 ms after the current click
            // handling returns.
            Handler(Looper.getMainLooper()).postDelayed({
                applyBackground(id)
            }, 50)

        }
    }

    fun applyBackground(i: Int) {
        pendingBundle.clear()
        // Value is the first tab's name plus the id, for example "Nature" and 5 give "Nature_5";
        // the id is also copied into Constants.textSize.
        pendingBundle.putString("background", Constants.selectedColor + "_" + i)
        Constants.textSize = i
    }

    private fun setupViewPager() {
        progressBar.goneView()
        // Built from the items and total filled by callNewBGApi; swiping is disabled, so pages
        // change only through the tab listener below.
        bgAdapter = CategoryPagerAdapter(requireActivity(), items, total)

        viewPager?.isUserInputEnabled = false
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = bgAdapter
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Highlights the selected tab's custom text in white and moves the pager to the same
            // index; the unselected tab goes back to black.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val pos = tab?.position!!
                viewPager?.setCurrentItem(pos)
                tab?.customView?.findViewById<TextView>(R.id.textTab)?.setTextColor(Color.WHITE)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.textTab)?.setTextColor(Color.BLACK)
            }
        })

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab strip in step with the pager. When the tab is already selected,
            // TabLayout reports a reselection, which is empty, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                tabLayout?.selectTab(tabLayout?.getTabAt(position))
            }
        })
    }

    private fun callNewBGApi() {
        progressBar.showView()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {

                // The category list is fetched only when the shared list is empty, so later
                // openings reuse what was already loaded.
                if (SplashScreenActivity.allCategory.isEmpty()) {
                    SplashScreenActivity.getAllCategory(requireActivity())
                }

                Log.d("Background", "onReceive: data Dispatchers.IO allCategory ${SplashScreenActivity.allCategory.size}")
                val category = SplashScreenActivity.allCategory.firstOrNull { it.name.equals("Background", ignoreCase = true) }
                // Without a "Background" category (name compared case-insensitively), no tabs or
                // adapter are created and the progress bar stays shown.
                if (category == null) {
                    return@withContext
                } else {
                    val tabs = category.subCategory
                    if (tabs != null) {
                        // Tab and view changes must happen on the main thread, so this work
                        // switches back from the IO dispatcher.
                        withContext(Dispatchers.Main) {
                            cachedPosition = category.id
                            total = tabs.size
                            for ((i, subCategory) in tabs.withIndex()) {
                                items.add(subCategory)
                                withContext(Dispatchers.Main) {
                                    tabLayout!!.addTab(tabLayout!!.newTab().setText(subCategory.name))
                                    // The tab layout is inflated with no parent. getTabAt(i) finds
                                    // the tab just added only while the layout started with no
                                    // tabs.
                                    val tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.rv_tab, null)
                                    val tab = tabLayout!!.getTabAt(i)
                                    tab!!.setCustomView(tabView)
                                    val textTab = tabView.findViewById<TextView>(R.id.textTab)
                                    textTab.text = subCategory.name
                                    // The first tab starts selected, so its name becomes
                                    // Constants.selectedColor, the prefix applyBackground writes
                                    // into the bundle.
                                    if (i == 0) {
                                        Constants.selectedColor = textTab.text.toString()
                                        textTab.setTextColor(Color.WHITE)
                                    } else {
                                        textTab.setTextColor(Color.BLACK)
                                    }
                                }
                            }
                            Log.d("Background", "onReceive: data total $total")
                        }
                    }

                    // Uses the same null check as above, so setupViewPager runs only after items
                    // and total are filled.
                    if (tabs != null) {
                        withContext(Dispatchers.Main) {
                            setupViewPager()
                        }
                    }
                }
            }
        }
    }

    private fun openGallery() {
    }



    /**
     * Order matters: the views are looked up through requireView after onCreateView has produced
     * them, and callNewBGApi runs last because it uses tabLayout, progressBar and viewPager.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            connectivityReceiver = Receiver()
            // A failed registration is printed and ignored, so the rest of setup still runs.
            requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isSubscribed = MySharedPreferences(requireActivity()).isSubscribe

        adCounter = AdManager(requireActivity())

        toolbar = requireView().findViewById<ConstraintLayout>(R.id.mTermsToolbar)
        tabLayout = requireView().findViewById<TabLayout>(R.id.meterialTabLayout)
        headerText = requireView().findViewById<TextView>(R.id.btnHeaderText)
        galleryButton = requireView().findViewById<ConstraintLayout>(R.id.txtGallery)
        progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        colorButton = requireView().findViewById<ConstraintLayout>(R.id.txtColor)
        viewPager = requireView().findViewById<ViewPager2>(R.id.viewPagerCard)
        try {
            headerText!!.setText("Background")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })


        galleryButton!!.setOnClickListener {
            onGalleryClick(it)
        }

        colorButton!!.setOnClickListener {
            onColorClick(it)
        }


        callNewBGApi()

    }

    /**
     * Handles results for request code 102. The chosen path is read from the "EXTRA_SELECTED_URI"
     * extra, and an empty string ends handling with no change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imagePickRequestCode) {
            data?.let {
                val imagePath = it.getStringExtra("EXTRA_SELECTED_URI")
                if (imagePath == "") {
                    return
                } else {
                    val logTag = RafKClhSy.FmrfY
                    // When subscribed or without permission, the path goes through the normal pick
                    // flow with the fixed id 48; otherwise it is only stored in selectedImagePath.
                    if (isSubscribed || !hasPermission) {
                        Log.d(logTag, "onActivityResult: fail")
                        onBackgroundSelected(Uri.parse(imagePath).toString(), 48)
                    } else {
                        Log.d(logTag, "onActivityResult: load")
                        selectedImagePath = Uri.parse(imagePath).toString()
                    }
                    return
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = BgDataFragmentBinding.inflate(layoutInflater)
        return bind.root
    }

    /**
     * Clears the subcategory list. Unregister failures are ignored, including when registration
     * never succeeded.
     */
    override fun onDestroy() {
        super.onDestroy()
        items.clear()
        try {
            requireActivity().unregisterReceiver(connectivityReceiver)
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * If the user is subscribed, the adapter is rebuilt from the current items and total. If total
     * was never set, reading it throws, the catch swallows the exception and nothing is rebuilt.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (MySharedPreferences(requireActivity()).isSubscribe) {

                bgAdapter = CategoryPagerAdapter(requireActivity(), items, total)

                viewPager?.isUserInputEnabled = false
                viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                viewPager?.adapter = bgAdapter
            }
        } catch (_: Exception) {
        }

    }


    /**
     * Registered for connectivity-change broadcasts in onActivityCreated and unregistered in
     * onDestroy; its onReceive body does nothing.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

}

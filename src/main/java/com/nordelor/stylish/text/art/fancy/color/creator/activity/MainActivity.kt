/*
 * Hosts the home screen: a three-page ViewPager2 driven by a custom bottom bar whose children are
 * told apart by tag, with swiping turned off so pages change only through selectBottomTab and the
 * page-change callback. Clicks on the create entries pass a Dexter storage-permission check and an
 * ad step before opening AddTextActivity1, and tab clicks are debounced against lastClickTime.
 * Selection mode in the creations list lives in MyCreationFragment's static adapters and buttons,
 * and it is reset on pause, back, tab change and some activity results. A connectivity receiver,
 * registered in onCreate and removed in onDestroy, toggles the ad container and may restart the
 * splash when no fonts are cached.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.MyCreationFragment
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.MyImagesFragment
import com.example.basemodule.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import listener.SelectionModeListener
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.InAppUpdate.InAppUpdate as InAppUpdateManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils.isNetworkAvailable
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setStatusBarColor2
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import adapter.HomePagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLoadCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdShowCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper as NativeAdLoader
import model.ArtItem
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences
import analytics.AnalyticsTracker
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs
import java.io.File

/**
 * Implements SelectionModeListener so the creations list can report long-press selection changes,
 * which onSelectionModeChanged turns into show and hide calls on the shared buttons.
 */
class MainActivity : BaseActivity(), SelectionModeListener {
    override fun getLayoutId(): Int? {
        return R.layout.activity_main
    }
    /**
     * Assigned in setupViews and handed to the pager there; it must not be read before setupViews
     * runs.
     */
    private lateinit var pagerAdapter: HomePagerAdapter
    /**
     * Mirrors the pager's selected position, written only in onPageSelected; onBackPressed exits
     * the app when it is 0 and otherwise returns to the first tab.
     */
    private var currentPage = 0
    /**
     * Time in milliseconds of the last selectBottomTab call. Tab clicks are ignored unless more
     * than 500 ms have passed, e.g. a selection at 1000 blocks a click at 1300 (300 ms) but lets
     * one at 1600 through.
     */
    private var lastClickTime = 0L
    /**
     * Built by initBottomSheet during onCreate, so it is null until then.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Subscription state cached in onCreate; onResume compares the stored preference against it
     * and changes the ad container only when the two differ.
     */
    private var isSubscribed = false

    /**
     * Request code matched in onActivityResult to tell a delete confirmation result apart from the
     * others.
     */
    private val requestCode = 30004

    /**
     * Created on first access, which is onResume or onDestroy, so the update manager exists before
     * onDestroy tears it down.
     */
    private val inAppUpdateLazy by lazy { InAppUpdateManager(this) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Companion values are process-wide and outlive this activity instance, so later instances
         * see whatever earlier code left in them.
         */
        var items = ArrayList<ArtItem>()

        /**
         * Read after the 1001 permission result: "creation" opens the creations tab and "custom"
         * starts AddTextActivity1; any other value does nothing.
         */
        var pendingAction: String = ""
        /**
         * Set to "Custom" on every path in this file right before AddTextActivity1 is started.
         */
        var name = "Name Art"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and setDecorFitsSystemWindows come before super.onCreate so the layout is
        // edge-to-edge from the first frame.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        AnalyticsTracker.init(this)
        setContentView(R.layout.activity_main)
        // receiver must be assigned before it is registered because it is lateinit; onDestroy
        // unregisters the same instance.
        receiver = Receiver()
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Cached here as the baseline that onResume compares with.
        isSubscribed = SubscriptionPrefs(this).isSubscribe
        // Font names are handed to SplashScreenActivity before any view or the receiver can call
        // startSplashIfNeeded.
        loadFonts()
        setupViews()
        initBottomSheet()
        setStatusBarColor2(ContextCompat.getColor(this, R.color.white))
        // Three bottom-bar entries start disabled, and the posted task re-enables them 500 ms
        // later, so taps during the first half second after creation are dropped.
        try {
            findViewById<ConstraintLayout>(ViewIds.mCLAnimation).isEnabled = false
            findViewById<ConstraintLayout>(ViewIds.mCLCreation).isEnabled = false
            findViewById<ConstraintLayout>(ViewIds.mCLSettings).isEnabled = false
        } catch (e: Exception) {
            e.message
        }
        Handler(Looper.myLooper()!!).postDelayed({
            try {
                findViewById<ConstraintLayout>(ViewIds.mCLAnimation).isEnabled = true
                findViewById<ConstraintLayout>(ViewIds.mCLCreation).isEnabled = true
                findViewById<ConstraintLayout>(ViewIds.mCLSettings).isEnabled = true
            } catch (e: Exception) {
                e.message
            }
        },500)

        // The messaging token is only fetched and logged here.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.d("MainActivity", "onCreate: ====>"+it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards teardown to the update manager; accessing the lazy here creates it if onResume
        // never ran.
        inAppUpdateLazy.onDestroy()
        unregisterReceiver(receiver)
        // Clearing the adapter detaches the pager from its fragments as the activity is destroyed.
        findViewById<ViewPager2>(ViewIds.mVPHome).adapter = null
    }

    /**
     * Leaving the screen ends any active selection in the creations list. If photoAdapter is null
     * the !! throws and the catch leaves everything as it was.
     */
    override fun onPause() {
        super.onPause()
        try {
            val fragment = MyCreationFragment
            if (fragment.photoAdapter?.isSelectionMode()!!) {
                onSelectionModeChanged(false)
                fragment.photoAdapter?.setSelectionMode(false)
                fragment.draftAdapter?.setSelectionMode(false)
            }

        }catch (_: Exception){

        }
        Log.d("MainActivity", "onPause: MainActivity")
    }

    /**
     * The 200 ms delay lets a screen that changed the subscription save it before the value is
     * read again here.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdateLazy.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            // Example: cached false and stored true means the user just subscribed, so the ad
            // container is hidden; if the two match, nothing is changed.
            if (isSubscribed != SubscriptionPrefs(this).isSubscribe) {
                isSubscribed = SubscriptionPrefs(this).isSubscribe
                val ad = findViewById<FrameLayout>(ViewIds.mFLAds)
                if (!isSubscribed) {
                    ad.showView()
                }else{
                    ad.hideView()
                }
            }
        }, 200)
    }

    override fun onStop() {
        super.onStop()
        Log.d("MainActivity", "onStop: MainActivity")
    }

    /**
     * On page 0 back closes every activity in the task; on any other page it first clears
     * selection mode if it is active, then selects bottom-bar child 0, which moves the pager to
     * page 0.
     */
    override fun onBackPressed() {
        if (currentPage == 0) {
            if (!isFinishing) {
                finishAffinity()
            }
        } else {
            // Every branch, the catch included, ends by selecting child 0, so back from a later
            // page always lands on the first tab even when a shared adapter is null.
            try {
                val fragment = MyCreationFragment
                if (fragment.photoAdapter?.isSelectionMode()!!) {
                    onSelectionModeChanged(false)
                    try {
                        fragment.photoAdapter?.setSelectionMode(false)
                        fragment.draftAdapter?.setSelectionMode(false)
                    } catch (_: Exception) {
                    }
                    val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLBottom)
                    selectBottomTab(bottomNav.children.elementAt(0))

                }else{
                    val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLBottom)
                    selectBottomTab(bottomNav.children.elementAt(0))
                }

            } catch (e: Exception) {
                val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLBottom)
                selectBottomTab(bottomNav.children.elementAt(0))
            }
        }
    }

    /**
     * Handles three flows at once: the delete confirmation (this.requestCode), subscription
     * changes (1111 with result 1144) and image deletion (8888). The refresh branch of the 1111
     * check also runs for every other result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "MainActivity",
            "onActivityResult: requestCode = $requestCode resultCode = $resultCode"
        )
        // A confirmed delete resets the buttons to the subscription state and tells analytics that
        // deleting is no longer allowed.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Log.d("MainActivity", "isLongClickPressed: btnDelete hide 6")
            Log.d("MainActivity", "initView: Show Share icon 4")
            MyCreationFragment.deleteIcon?.hideView()
            updateDeleteButtons()
            AnalyticsTracker.setDeleteAllowed(false)
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_CANCELED) {
            Log.d("MainActivity", "onActivityResult: delete deny")
            val fragment = MyCreationFragment
            fragment.btnShare?.hideView()
            fragment.btnPremium?.hideView()
        }
        // After this result the stored subscription flag is read again and the share, premium and
        // delete buttons are set to match it.
        if (requestCode == 1111 && resultCode == 1144) {
            Log.d("MainActivity", "onActivityResult: isSubscribe")
            SubscriptionPrefs(this).isSubscribe = try{
                SubscriptionPrefs(this).isSubscribe
            }catch (e:Exception){
                false
            }

            if (SubscriptionPrefs(this).isSubscribe) {
                MyCreationFragment.btnPremium?.hideView()
                MyCreationFragment.btnShare?.showView()
                MyCreationFragment.deleteIcon?.hideView()
            } else {
                MyCreationFragment.btnPremium?.showView()
                MyCreationFragment.btnShare?.hideView()
                MyCreationFragment.deleteIcon?.hideView()
            }
        } else {
            // Reached by every result except 1111/1144; the photo list is reloaded only when the
            // pager is on page 1, whose fragment is cast to MyCreationFragment.
            Log.d("MainActivity", "onActivityResult: dasdasdasdasd")
            val viewPager = findViewById<ViewPager2>(ViewIds.mVPHome)
            if (viewPager.currentItem == 1) {
                ((viewPager.adapter as HomePagerAdapter).getFragmentAt(viewPager.currentItem) as MyCreationFragment)
                    .loadPhotosAsync()
            }
        }
        // Deletes the files of selected, unlocked items in MyImagesFragment's list. delete()
        // returns false when a file cannot be removed, which is only logged, and selection mode is
        // switched off afterwards either way.
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            val images = MyImagesFragment.photoAdapter!!.items
            for (i in images.indices) {
                val image = images[i]
                if (image.isSelected && !image.isLocked) {
                    val imagePath = image.path
                    val imageFile = File(imagePath)
                    val result = imageFile.delete()
                    Log.d("onActivityResult", "deleteImages: $result")
                }
            }
            MyImagesFragment.photoAdapter!!.setSelectionMode(false)
        }
    }

    /**
     * Only request code 1001 is handled here; any other code, such as the 101 notification
     * request, goes to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            1001 -> {
                // The ad controller is told the permission step finished before the results are
                // checked, so it is set even for an empty or denied result.
                AdController.setPermissionGranted(true)
                // An empty result array means the request was interrupted, so nothing more is
                // done.
                if (grantResults.isEmpty()) return
                // Index 0 holds the read permission and index 1 the write permission, in the order
                // the 1001 request listed them.
                val readPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (readPermissionGranted && writePermissionGranted) {

                    // The 200 ms delay lets the permission dialog close before the tab change or
                    // launch runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (pendingAction == "creation") {
                            val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLCreation)
                            selectBottomTab(bottomNav)
                        } else if (pendingAction == "custom") {

                            // The custom editor opens only when online; otherwise a toast asks the
                            // user to connect.
                            if (isNetworkAvailable(this)){
                                name = "Custom"
                                startActivity(Intent(this, AddTextActivity1::class.java))
                            }else{
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.please_connect_internet),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    }, 200)
                } else {
                    // shouldShowRequestPermissionRationale is false both after "don't ask again"
                    // and before any request, so the settings dialog appears in both cases.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (!showRationale) {
                        // Permission denied permanently: offer to open the app settings
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(resources.getString(R.string.permission_required))
                        builder.setMessage(resources.getString(R.string.permission_content))
                        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            // The dialog is dismissed before openAppSettings sends the user to
                            // this app's system settings page.
                            openAppSettings(this)
                        }
                        builder.setNegativeButton(resources.getString(R.string.cancel_)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * true: shows the delete icon, hides share and premium, and puts the drafts list into
     * selection mode too. false: hides the delete icon and restores share or premium by
     * subscription state. The adapters are not reset here, so callers reset them themselves.
     */
    override fun onSelectionModeChanged(isSelectionMode: Boolean) {
        if (isSelectionMode) {
            val fragment = MyCreationFragment
            fragment.btnShare?.hideView()
            fragment.deleteIcon?.showView()
            fragment.btnPremium?.hideView()
            fragment.draftAdapter?.setSelectionMode(true)
            Log.d("MainActivity", "isLongClickPressed: btnDelete 1 " + fragment.deleteIcon)
        } else {
            MyCreationFragment.deleteIcon?.hideView()
            updateDeleteButtons()
            Log.d("MainActivity", "isLongClickPressed: btnDelete hide 8")
            Log.d("MainActivity", "initView: Show Share icon 2")
        }
    }

    /**
     * Reads the stored subscription flag on each call, not the cached field. Subscribed shows
     * share and hides premium, otherwise the reverse; the delete icon is always hidden.
     */
    private fun updateDeleteButtons() {
        val isSubscribed = SubscriptionPrefs(this).isSubscribe
        val fragment = MyCreationFragment
        if (isSubscribed) {
            fragment.btnPremium?.hideView()
            fragment.btnShare?.showView()
        } else {
            fragment.btnShare?.hideView()
            fragment.btnPremium?.showView()
        }
        fragment.deleteIcon?.hideView()
    }

    /**
     * Inflates the bottom sheet layout and wires its buttons: positive finishes every activity in
     * the task, negative dismisses the sheet. The sheet is only built here.
     */
    private fun initBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheet)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)

        val btnPositive = view.findViewById<TextView>(R.id.btnPositive)
        val btnNegative = view.findViewById<TextView>(R.id.btnNegative)

        btnPositive.setOnClickAction {
            finishAffinity()
        }
        btnNegative.setOnClickAction {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.setContentView(view)
    }

    /**
     * All four icons are reset to unselected first, then the bottom-bar child equal to view gets
     * its selected icon according to its tag. isChange=false is used by onPageSelected, which only
     * syncs the icons and must not move the pager again.
     */
    fun selectBottomTab(view: View, isChange: Boolean = true) {
        // Stamped on every call, including pager-driven ones, so the 500 ms click debounce counts
        // from the latest selection of any kind.
        lastClickTime = System.currentTimeMillis()
        findViewById<ImageView>(ViewIds.mIVCategory).setImageResource(R.drawable.cat_un_selected)
        findViewById<ImageView>(ViewIds.mIVAnimation).setImageResource(R.drawable.ic_custom_unselect)
        findViewById<ImageView>(ViewIds.mIVCreation).setImageResource(R.drawable.ic_creation_unselect)
        findViewById<ImageView>(ViewIds.mIVSettings).setImageResource(R.drawable.ic_setting_unselect)

        val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLBottom)

        // Matching is by identity against the bar's children, so a view that is not a child of
        // mCLBottom changes no icon and no page.
        for (i in bottomNav.children) {
            if (view == i) {
                Log.d("TAG", "bindAction: onItemSelect " + i.tag)
                // Leaving for the category tab ends any active selection in the creations list
                // first.
                if (i.tag == "category") {
                    try {
                        val fragment = MyCreationFragment
                        if (fragment.photoAdapter?.isSelectionMode() == true) {
                            onSelectionModeChanged(false)
                            fragment.photoAdapter?.setSelectionMode(false)
                            fragment.draftAdapter?.setSelectionMode(false)
                        }
                    } catch (_: Exception) {
                    }
                    findViewById<ImageView>(ViewIds.mIVCategory).setImageResource(R.drawable.cat_selected)
                    if (isChange) {
                        // The page change is posted so it runs after the current click or callback
                        // has finished.
                        findViewById<ViewPager2>(ViewIds.mVPHome).post {
                            findViewById<ViewPager2>(ViewIds.mVPHome).setCurrentItem(0)
                        }
                    }
                } else if (i.tag == "animation") {
                    findViewById<ImageView>(ViewIds.mIVAnimation).setImageResource(R.drawable.ic_animation_select)
                    if (isChange) {
                        findViewById<ViewPager2>(ViewIds.mVPHome).post {
                            findViewById<ViewPager2>(ViewIds.mVPHome).setCurrentItem(1)
                        }
                    }
                } else if (i.tag == "creation") {
                    findViewById<ImageView>(ViewIds.mIVCreation).setImageResource(R.drawable.ic_creation_select)
                    if (isChange) {
                        findViewById<ViewPager2>(ViewIds.mVPHome).post {
                            findViewById<ViewPager2>(ViewIds.mVPHome).setCurrentItem(1)
                        }
                    }
                } else if (i.tag == "settings") {
                    // As with category, switching to settings clears any active selection mode
                    // first.
                    try {
                        val fragment = MyCreationFragment
                        if (fragment.photoAdapter?.isSelectionMode() == true) {
                            onSelectionModeChanged(false)
                            fragment.photoAdapter?.setSelectionMode(false)
                            fragment.draftAdapter?.setSelectionMode(false)
                        }
                    } catch (_: Exception) {
                    }
                    findViewById<ImageView>(ViewIds.mIVSettings).setImageResource(R.drawable.ic_setting_select)
                    if (isChange) {
                        findViewById<ViewPager2>(ViewIds.mVPHome).post {
                            findViewById<ViewPager2>(ViewIds.mVPHome).setCurrentItem(2)
                        }
                    }
                }

            }

        }
    }

    /**
     * Does nothing for a null activity. Otherwise it opens the system details screen for this
     * app's own package URI.
     */
    fun openAppSettings(context: Activity?) {
        if (context == null) {
            return
        }
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        // NEW_TASK puts the settings screen in its own task; NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep it out of the back stack and the recents list once the user leaves.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    //===============================Network Receiver=================================//

    inner class Receiver : BroadcastReceiver() {
        /**
         * Runs on every connectivity broadcast. When online it may restart the splash; when
         * offline and not subscribed it shows the ad container. When offline and subscribed it
         * does nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (isNetworkAvailable(this@MainActivity)){
                // Online: the splash starts only if no fonts are cached, see startSplashIfNeeded.
                startSplashIfNeeded()
            }
            else if (!SubscriptionPrefs(this@MainActivity).isSubscribe) {
                val ad = findViewById<FrameLayout>(ViewIds.mFLAds)
                ad.showView()
            }
        }
    }

    private lateinit var receiver: Receiver

    //===============================Network Receiver=================================//

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request; code 101 falls through to the superclass result handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
            }
        }
    }

    /**
     * Fixed when the activity is constructed: READ_MEDIA_IMAGES from API 33 on,
     * WRITE_EXTERNAL_STORAGE on older versions. Both create-entry listeners check this one
     * permission.
     */
    private val storagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    /**
     * Wires a click handler on every bottom-bar child, then builds and configures the pager and
     * opens the page named by the "page" extra.
     */
    private fun setupViews() {
        requestNotificationPermission()
        val bottomNav = findViewById<ConstraintLayout>(ViewIds.mCLBottom)

        for (i in bottomNav.children) {
            // The create and animation entries do not switch tabs. After the permission check they
            // run the ad flow and open AddTextActivity1.
            if ((i == findViewById(ViewIds.mCLCreate)) || (i == findViewById(ViewIds.mCLAnimation))) {
                i.setOnClickListener { view ->
                    Dexter.withContext(this)
                        .withPermission(storagePermission)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                                // Each Dexter callback resets permissionAsked to false.
                                AppPreferences(this@MainActivity).permissionAsked = false
                                // Offline skips the ad and the editor and shows a toast instead.
                                if (isNetworkAvailable(this@MainActivity)){
                                    val builder = NativeAdLoader.AdLoaderBuilder()
                                    val isSubscribed = SubscriptionPrefs(this@MainActivity).isSubscribe
                                    // If loading fails, a second attempt through showAdOrRedirect
                                    // follows, and both of its callbacks open the editor too, so
                                    // once online and permitted the editor opens whether or not an
                                    // ad shows.
                                    builder.showAd(
                                        this@MainActivity,
                                        isSubscribed,
                                        object : AdLoadCallback {
                                            override fun onComplete() {
                                                name = "Custom"
                                                startActivity(
                                                    Intent(
                                                        this@MainActivity,
                                                        AddTextActivity1::class.java
                                                    )
                                                )
                                            }

                                            override fun onFailed() {
                                                val builder1 =
                                                    NativeAdLoader.AdLoaderBuilder()
                                                val isSubscribed1 =
                                                    SubscriptionPrefs(this@MainActivity).isSubscribe
                                                builder1.showAdOrRedirect(
                                                    this@MainActivity,
                                                    isSubscribed1,
                                                    object : AdShowCallback {
                                                        override fun onComplete() {
                                                            name = "Custom"
                                                            startActivity(
                                                                Intent(
                                                                    this@MainActivity,
                                                                    AddTextActivity1::class.java
                                                                )
                                                            )
                                                        }

                                                        override fun onFailed() {
                                                            name = "Custom"
                                                            startActivity(
                                                                Intent(
                                                                    this@MainActivity,
                                                                    AddTextActivity1::class.java
                                                                )
                                                            )
                                                        }
                                                    })
                                            }
                                        })
                                }else{
                                    Toast.makeText(this@MainActivity, resources.getString(R.string.please_connect_internet), Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                                // Only a permanent denial shows the dialog that leads to app
                                // settings; an ordinary denial just leaves the click without
                                // effect.
                                if (permissionDeniedResponse.isPermanentlyDenied) {
                                    AppPreferences(this@MainActivity).permissionAsked = false
                                    val builder = android.app.AlertDialog.Builder(this@MainActivity)
                                    builder.setTitle(resources.getString(R.string.permission_required))
                                    builder.setMessage(resources.getString(R.string.permission_content))
                                    builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                                        dialog.dismiss()
                                        openAppSettings(this@MainActivity)
                                    }
                                    builder.setNegativeButton(resources.getString(R.string.cancel_)) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    val dialog = builder.create()
                                    dialog.show()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissionRequest: PermissionRequest,
                                permissionToken: PermissionToken
                            ) {
                                AppPreferences(this@MainActivity).permissionAsked = false
                                // Continues the request instead of showing a custom explanation,
                                // so the system dialog appears again.
                                permissionToken.continuePermissionRequest()
                            }
                        }).check()

                }
            } else {
                // Every remaining child switches tabs. The creations entry is gated behind the
                // storage permission, while the others only have to pass the 500 ms debounce.
                i.setOnClickListener { view ->
                    if (view == findViewById(ViewIds.mCLCreation)) {
                        Dexter.withContext(this@MainActivity)
                            .withPermission(storagePermission)
                            .withListener(object : PermissionListener {
                                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                                    AppPreferences(this@MainActivity).permissionAsked = false
                                    // The debounce is checked when permission is granted, so a
                                    // grant within 500 ms of the last selection does not switch
                                    // the tab.
                                    if ((System.currentTimeMillis() - lastClickTime) > 500) selectBottomTab(
                                        view
                                    )
                                }

                                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                                    if (permissionDeniedResponse.isPermanentlyDenied) {
                                        AppPreferences(this@MainActivity).permissionAsked = false
                                        val builder =
                                            android.app.AlertDialog.Builder(this@MainActivity)
                                        builder.setTitle(resources.getString(R.string.permission_required))
                                        builder.setMessage(resources.getString(R.string.permission_content))
                                        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                                            dialog.dismiss()
                                            openAppSettings(this@MainActivity)
                                        }
                                        builder.setNegativeButton(resources.getString(R.string.cancel_)) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        val dialog = builder.create()
                                        dialog.show()
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    permissionRequest: PermissionRequest,
                                    permissionToken: PermissionToken
                                ) {
                                    AppPreferences(this@MainActivity).permissionAsked = false
                                    permissionToken.continuePermissionRequest()
                                }
                            }).check()
                        // Ends this click here so the permission-gated creations entry never
                        // reaches the plain tab switch below.
                        return@setOnClickListener

                    }else {
                        try {
                            // If the debounce check throws, the catch selects the tab anyway,
                            // without the 500 ms guard.
                            if ((System.currentTimeMillis() - lastClickTime) > 500) selectBottomTab(
                                view
                            )
                        }catch (exception: Exception){
                            selectBottomTab(view)
                        }

                    }
                }
            }
        }

        val viewPager = findViewById<ViewPager2>(ViewIds.mVPHome)
        // The adapter gets the fragment manager and lifecycle so its pages follow this activity's
        // lifecycle.
        pagerAdapter = HomePagerAdapter(supportFragmentManager, lifecycle)
        // Up to four neighbouring pages are kept alive, which covers all three pages, so their
        // fragments stay created while switching tabs.
        viewPager.offscreenPageLimit = 4
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = pagerAdapter
        // Swiping is turned off; pages change only through setCurrentItem from selectBottomTab or
        // the initial extra.
        viewPager.isUserInputEnabled = false
        // With saving off, the pager does not restore its page on recreation; the "page" extra
        // alone sets the start page.
        viewPager.isSaveEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Syncs currentPage and the bar icons with the pager. Positions map to bar children 0,
            // 6 and 8, and isChange=false stops the icon update from moving the pager again.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                when (position) {
                    0 -> {
                        Log.d("MainActivity", "onPageSelected: category")
                        selectBottomTab(
                            bottomNav.children.elementAt(0),
                            false
                        )
                    }

                    1 -> {
                        Log.d("MainActivity", "onPageSelected: creation")
                        // Child 6 is the bar child selected for page 1; its tag picks which
                        // selected icon is shown.
                        selectBottomTab(
                            bottomNav.children.elementAt(6),
                            false
                        )
                    }

                    2 -> {
                        Log.d("MainActivity", "onPageSelected: settings")
                        selectBottomTab(bottomNav.children.elementAt(8), false)
                    }
                }
            }
        })
        // Callers that open a tab directly (My creations from home or settings) name its page.
        viewPager.setCurrentItem(intent.getIntExtra("page", 0), false)
    }

    /**
     * An empty font cache restarts SplashScreenActivity; otherwise nothing happens.
     */
    private fun startSplashIfNeeded() {
        val pref = SplashScreenActivity.cachedFonts()
        if (pref.isEmpty()) {
            SplashScreenActivity.start(this)
        }
    }

    /**
     * Lists the file names in the "fontsNewAll" assets folder and hands them to
     * SplashScreenActivity; a null listing throws because of the !!.
     */
    private fun loadFonts() {
        val assetFonts = this.assets.list("fontsNewAll")
        SplashScreenActivity.setFonts(assetFonts!!)
    }

}

/*
 * Runs the app's home screen: it inflates the view binding, asks for notification permission on
 * newer Android versions, and wires the home cards to other screens, to a gallery picker whose
 * image goes to the crop screen, and to a native ad area. onResume checks for in-app updates and
 * requests the home native ad for non-subscribers, guarded by a FlagHolder flag so later resumes
 * skip it. A connectivity LiveData observed from initView switches between the ad area and a
 * no-ads image, and reloads the ad when needed. initView also counts home visits in default
 * SharedPreferences to decide when to show a rating dialog, which sends low ratings to a feedback
 * dialog and higher ones to the store listing. Click and dialog callbacks live in the companion
 * object and reach back into the activity through the instance passed to them.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.nordelor.stylish.text.art.fancy.color.creator.InAppUpdate.InAppUpdate
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiClientFactory
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiHelper
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logFirebaseEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.MainViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.ycropN.YCropActvity
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

import app.binding.NewHomeActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

import factory.ViewModelFactory
import database.DatabaseHelper
import contract.ImagePickerContract

import w3.Rcvw.EpQFVrEJ

/**
 * Several flags used here (leaving screen, picking image, home ad requested) live in FlagHolder,
 * so they outlast this instance and are shared with other screens.
 */
class NewHomeMainActivity : AppCompatActivity() {

    /**
     * The two category click handlers write this field, but the flag sent to CategoriesActivity
     * comes from the literal argument each handler passes to openCategories.
     */
    private var isGameSelected = true

    /**
     * If non-null, onDestroy unregisters it through unregisterReceiverSafely.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * elapsedRealtime in milliseconds of the last accepted category click. Both category handlers
     * share it, so a click on either card within 1000 ms of an accepted click on the other is also
     * ignored.
     */
    private var lastClickTime = 0L
    /**
     * Written only by the callbacks of the ad loaded from the connectivity observer. When true, a
     * reconnect shows the existing ad area again instead of loading a new ad.
     */
    private var isNativeAdShown = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the lazy inflate, so the same view tree is used by every later
        // binding access.
        setContentView(binding.rootScrollView)
        // Clears the ActivityPrefs open flag when the screen is created; most navigation paths
        // below clear it again before leaving.
        ActivityPrefs(this).setActivityOpen(false)
        requestNotificationPermission()
        // These three fields must be set before initView, because initView dereferences
        // firebaseAnalytics, extraBundle and prefs with !! and would throw if they were still
        // null.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        extraBundle = Bundle()
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        initView()
    }

    /**
     * Builds and shows the rating dialog. Its submit button starts disabled at 0.7 alpha until
     * enableRateButton sees a rating above zero. Cancel, close and submit all dismiss through the
     * rateDialog field, so that field is assigned before any listener is attached.
     */
    private fun showRateDialog() {
        val view = LayoutInflater.from(this)
            .inflate(LayoutIds.dialog_rate_new_dialog, findViewById(android.R.id.content), false)
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(view)
        rateDialog = builder.create()
        // A transparent window background leaves only the inflated layout visible, with no default
        // dialog frame behind it.
        rateDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        rateDialog?.setOnCancelListener { di -> onRateCancel(this@NewHomeMainActivity, di) }
        val btnNextTime = view.findViewById<CardView>(ViewIds.btnNextTime)
        val ratingBar = view.findViewById<ScaleRatingBar>(ViewIds.ratingBar)
        val txtRateNow = view.findViewById<TextView>(ViewIds.textRateNoe)
        btnNextTime.isEnabled = false
        btnNextTime.isClickable = false
        btnNextTime.alpha = 0.7f
        view.findViewById<ImageView>(ViewIds.btnClose).setOnClickListener { view1: View? -> onRateClose(this@NewHomeMainActivity, view1) }
        ratingBar.setOnRatingChangeListener { ratingBar1: BaseRatingBar?, rating: Float, b: Boolean -> enableRateButton(btnNextTime, ratingBar1, rating, b) }
        btnNextTime.setOnClickListener { view1: View? -> onRateSubmit(ratingBar, this@NewHomeMainActivity, view1) }
        // Showing a dialog for an activity that is finishing can throw a BadTokenException, so
        // show is skipped in that case.
        if (!isFinishing) {
            rateDialog?.show()
        }

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That exception is caught and printed, so a second call or a never-registered receiver does
     * not crash onDestroy.
     */
    private fun unregisterReceiverSafely(receiver: BroadcastReceiver?) {
        if (receiver != null) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The gallery button and the creations button both check this permission. From API 33, image
     * access uses READ_MEDIA_IMAGES; older versions fall back to WRITE_EXTERNAL_STORAGE.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }


    /**
     * Inflated on first access, which is setContentView in onCreate; the companion reaches it
     * through getBindingOf.
     */
    private val binding: NewHomeActivityBinding by lazy {
        NewHomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use in onResume, and after that reused for each update check.
     */
    private val inAppUpdate: InAppUpdate by lazy {
        InAppUpdate(this)
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions make no
     * request. If it is already granted, nothing happens.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The leaving-screen flag is set before the system permission dialog takes the
                // foreground.
                FlagHolder.setLeavingScreen(true)
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
            }
        }
    }

    /**
     * Called from the ad callbacks in the connectivity observer to record whether the ad area
     * currently holds a shown ad.
     */
    fun setNativeAdShown(shown: Boolean) {
        isNativeAdShown = shown
    }

    /**
     * Opens the system details page for the given activity's package; a null activity does
     * nothing. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of this
     * task's back stack and out of recents.
     */
    fun openAppSettings(activity: Activity?) {
        if (activity == null) return
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + activity.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, as registerForActivityResult requires. A cancelled pick gives a null Uri, and
     * openCropActivity then only clears the picking flag.
     */
    var permissionLauncher = registerForActivityResult(ImagePickerContract()) { result: Uri? ->
        openCropActivity(this, result)
    }

    /**
     * Assigned in onCreate and read with !! in initView for the home visit counter.
     */
    var prefs: SharedPreferences? = null
    /**
     * Created from prefs each time the visit counter is written.
     */
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Assigned by showRateDialog; the companion's rate callbacks dismiss it with !!, relying on
     * that assignment having happened first.
     */
    var rateDialog: androidx.appcompat.app.AlertDialog? = null


    /**
     * CategoriesActivity gets the category name under "SelectedCategory" and the boolean under
     * "isGameSelected".
     */
    fun openCategories(cat: String, isGameSelected: Boolean) {
        val intent = Intent(this@NewHomeMainActivity, CategoriesActivity::class.java)
        intent.putExtra("SelectedCategory", cat)
        intent.putExtra("isGameSelected", isGameSelected)
        startActivity(intent)
    }

    /**
     * Used only for the extra "HomeScreenMyCreation" event; other events go through
     * logFirebaseEvent.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var extraBundle: Bundle? = null


    private fun openStoreListing() {
        try {
            ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
        } catch (e: Exception) {
        }
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )

        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the leaving flag, then closes every activity in this task's affinity, so back from home
     * leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {

        FlagHolder.setLeavingScreen(true)
        finishAffinity()
        finish()
    }


    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory(
                ApiHelper(
                    ApiClientFactory.getApiService(this)
                )
            )
        )[MainViewModel::class.java]
    }


    private val dbHelper: DatabaseHelper by lazy {
        DatabaseHelper(this)
    }


    private val draftDb: DraftDatabase by lazy {
        DraftDatabase.getDatabase(this)
    }


    /**
     * Unregisters the receiver after the superclass teardown; a null receiver is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiverSafely(receiver)
    }


    /**
     * Runs on every return to the screen: update check and network tracking first, then the
     * once-only home ad request, then a delayed ad-state reset.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "InAppUpdate:onResume ")
        // The update check runs on each resume, not only on the first launch.
        inAppUpdate.checkInAppUpdate()
        try {
            // Failures from network tracking are printed and do not stop the rest of onResume.
            TextArtApplication.NetworkMonitor.trackActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "onResume: isisSubscibeFirst=isSubscibeFirst-->" + FlagHolder.isSubscribeFirst())
        // After a non-subscriber's first request sets this flag, later resumes return here. That
        // also skips the delayed resetAdShowing at the end.
        if (FlagHolder.isHomeAdRequested()) {
            return
        }
        val isPremium = MySharedPreferences(this@NewHomeMainActivity).isSubscribe

        // Only non-subscribers load the ad. Subscribers clear the flag instead, so the check runs
        // again on every resume.
        if (!isPremium) {
            Log.d(
                "TAG",
                "onResume: isisSubscibeFirst=-2-->" + MySharedPreferences(this@NewHomeMainActivity).isSubscribe
            )

            // These callbacks only toggle the placeholder and its back card. Unlike the
            // connectivity loader, they leave isNativeAdShown and the no-ads image unchanged.
            NativeAdHelper.Loader().loadNativeAd(
                this@NewHomeMainActivity,
                MySharedPreferences(this@NewHomeMainActivity).isSubscribe,
                binding.flAdPlaceholder,
                LayoutIds.ad_main_screen_new,
                NativeAD.NativeFull,
                object : NativeAdListener {
                    override fun onAdError() {
                        AdLogger.log("MARK TAYLOR", "OnNativeAdsError")
                        binding.flAdPlaceholder.visibility = View.GONE
                        binding.adBackCard.visibility = View.GONE
                    }

                    override fun onAdShown() {
                        AdLogger.log("MARK TAYLOR", "OnNativeAdsShow")
                        binding.flAdPlaceholder.visibility = View.VISIBLE
                        binding.adBackCard.visibility = View.VISIBLE
                    }

                    override fun onAdClicked() {
                        AdLogger.log("MARK TAYLOR", "OnNativeAdsClick")
                    }
                })

            // The flag is set as soon as the load is requested, not when the ad arrives, so even a
            // failed load is not retried from onResume.
            FlagHolder.setHomeAdRequested(true)
        } else {

            Log.d(
                "TAG",
                "onResume: isisSubscibeFirst=-1111-->" + MySharedPreferences(this@NewHomeMainActivity).isSubscribe
                        + " ++" + FlagHolder.isSubscribeFirst()
            )
            FlagHolder.setHomeAdRequested(false)
        }


        // After 200 ms on the main looper, resetAdShowing clears the companion isAdShowing flag
        // unless the activity is finishing by then.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                resetAdShowing(this@NewHomeMainActivity)
            },
            200
        )
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Wires every home card, the connectivity-driven ad area and the visit counter for the rate
     * dialog. Called once from onCreate after prefs, analytics and extraBundle are set.
     */
    fun initView() {
        binding.cardEdit.setOnClickAction {
            logFirebaseEvent(
                this@NewHomeMainActivity,
                "Home_createBg_click_TA",
                "home -> CustomBGAct"
            )

            ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
            // Stored in the companion, so the "Custom" choice stays visible to code that reads
            // selectedCategory after this screen.
            selectedCategory = "Custom"
            startActivity(Intent(this@NewHomeMainActivity, CustomBackGroundActivity::class.java))
        }

        binding.cardPremium.setOnClickAction {
            logFirebaseEvent(
                this@NewHomeMainActivity,
                "Home_premium_click_TA",
                "home -> subscriptionAct"
            )

            // Only non-subscribers go to the subscription screen; subscribers get a toast and stay
            // here.
            if (!MySharedPreferences(this@NewHomeMainActivity).isSubscribe) {
                Constants.openSubscriptionScreen(this@NewHomeMainActivity, "SettingsActivity")
            } else {
                Toast.makeText(
                    this@NewHomeMainActivity,
                    "you are a Pro User",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        binding.cardSetting.setOnClickAction {
            logFirebaseEvent(this@NewHomeMainActivity, "Home_setting_click_TA", "home -> SettingAct")

            startActivity(Intent(this@NewHomeMainActivity,SettingActivity::class.java))
        }

        binding.selectImageGallery.setOnClickAction {
            FlagHolder.setLeavingScreen(true)
            logFirebaseEvent(this@NewHomeMainActivity, "Home_Gallery_click_TA", "home -> gallery")

            // Dexter asks for storagePermission. If granted, the picker opens. If permanently
            // denied, a dialog offers the app settings. A plain denial only updates the flags and
            // shows nothing. If a rationale is due, the request simply continues to the system
            // prompt.
            Dexter.withContext(this@NewHomeMainActivity)
                .withPermission(storagePermission)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                        ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
                        FlagHolder.setPickingImage(true)
                        FlagHolder.setLeavingScreen(true)
                        // The contract takes a null input here; the chosen Uri comes back to
                        // permissionLauncher's callback.
                        permissionLauncher.launch(null)
                    }

                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                        ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
                        FlagHolder.setLeavingScreen(true)
                        if (permissionDeniedResponse.isPermanentlyDenied) {
                            val builder = AlertDialog.Builder(this@NewHomeMainActivity)
                            builder.setTitle(resources.getString(StringIds.permission_required))
                            builder.setMessage(resources.getString(StringIds.permission_content))
                            builder.setPositiveButton(resources.getString(StringIds.ok)) { di, i ->
                                di.dismiss()
                                openAppSettings(this@NewHomeMainActivity)
                            }
                            builder.setNegativeButton(
                                resources.getString(StringIds.cancel_)
                            ) { di: DialogInterface, i: Int -> di.dismiss() }
                            if (!isFinishing) builder.create().show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest,
                        permissionToken: PermissionToken
                    ) {
                        ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        }
        binding.myCreation.setOnClickAction {
            logFirebaseEvent(
                this@NewHomeMainActivity,
                "Home_Creation_click_TA",
                "home -> CreationAct"
            )

            FlagHolder.setLeavingScreen(true)
            // extraBundle is reused across clicks, so each click writes the same key and value
            // again before the event is logged.
            extraBundle!!.putString("HomeScreenMyCreation", "HomeScreenMyCreation")
            firebaseAnalytics!!.logEvent("HomeScreenMyCreation", extraBundle)
            // Uses the same permission flow as the gallery button, but a grant opens MainActivity
            // with page 1. A plain denial does nothing, and ActivityPrefs is only touched on a
            // permanent denial or a rationale.
            Dexter.withContext(this@NewHomeMainActivity)
                .withPermission(storagePermission)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                        FlagHolder.setLeavingScreen(true)
                        startActivity(Intent(this@NewHomeMainActivity, MainActivity::class.java).putExtra("page", 1))
                    }

                    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                        if (permissionDeniedResponse.isPermanentlyDenied) {
                            ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
                            val builder = AlertDialog.Builder(this@NewHomeMainActivity)
                            builder.setTitle(resources.getString(StringIds.permission_required))
                            builder.setMessage(resources.getString(StringIds.permission_content))
                            builder.setPositiveButton(resources.getString(StringIds.ok)) { di, i ->
                                di.dismiss()
                                openAppSettings(this@NewHomeMainActivity)
                            }
                            builder.setNegativeButton(
                                resources.getString(StringIds.cancel_)
                            ) { di: DialogInterface, i: Int -> di.dismiss() }
                            if (!isFinishing) builder.create().show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest,
                        permissionToken: PermissionToken
                    ) {
                        ActivityPrefs(this@NewHomeMainActivity).setActivityOpen(false)
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        }

        // Both category cards go through companion handlers that share the 1000 ms click debounce.
        binding.mCLGame.setOnClickListener { onLogoClick(this@NewHomeMainActivity, it) }
        binding.mCLArt.setOnClickListener { onNameArtClick(this@NewHomeMainActivity, it) }
        // A null or false value is treated as offline, since only an exact true takes the online
        // branch.
        ConnectionLiveData(this@NewHomeMainActivity).observe(this@NewHomeMainActivity) { aBoolean ->
            if (aBoolean == true) {
                // Subscribers never see the ad area, whether or not an ad was loaded before.
                if (MySharedPreferences(this@NewHomeMainActivity).isSubscribe) {
                    getBindingOf(this@NewHomeMainActivity).flAdPlaceholder.visibility =
                        View.GONE
                    getBindingOf(this@NewHomeMainActivity).adBackCard.visibility =
                        View.GONE
                    getBindingOf(this@NewHomeMainActivity).noAdsImage.visibility =
                        View.VISIBLE
                } else {
                    // If an ad has already been shown, reconnecting restores it without a new
                    // request. The inner check repeats the subscription test, whose result here is
                    // false.
                    if (isNativeAdShown) {
                        if (MySharedPreferences(this@NewHomeMainActivity).isSubscribe) {
                            getBindingOf(this@NewHomeMainActivity).flAdPlaceholder.visibility =
                                View.GONE
                            getBindingOf(this@NewHomeMainActivity).adBackCard.visibility =
                                View.GONE
                            getBindingOf(this@NewHomeMainActivity).noAdsImage.visibility =
                                View.VISIBLE
                        } else {
                            getBindingOf(this@NewHomeMainActivity).flAdPlaceholder.visibility =
                                View.VISIBLE
                            getBindingOf(this@NewHomeMainActivity).adBackCard.visibility =
                                View.VISIBLE
                            getBindingOf(this@NewHomeMainActivity).noAdsImage.visibility =
                                View.GONE
                        }
                    } else {

                        // Loads a fresh ad when none is shown. The callbacks keep isNativeAdShown,
                        // the placeholder, its back card and the no-ads image in step.
                        NativeAdHelper.Loader().loadNativeAd(
                            this@NewHomeMainActivity,
                            MySharedPreferences(this@NewHomeMainActivity).isSubscribe,
                            binding.flAdPlaceholder,
                            LayoutIds.ad_main_screen_new,
                            NativeAD.NativeFull,
                            object : NativeAdListener {
                                override fun onAdError() {
                                    setNativeAdShown(false)
                                    AdLogger.log("MARK TAYLOR", "OnNativeAdsError")
                                    binding.flAdPlaceholder.visibility = View.GONE
                                    binding.adBackCard.visibility = View.GONE
                                    binding.noAdsImage.visibility = View.VISIBLE
                                }

                                override fun onAdShown() {
                                    setNativeAdShown(true)

                                    AdLogger.log("MARK TAYLOR", "OnNativeAdsShow")
                                    binding.flAdPlaceholder.visibility = View.VISIBLE
                                    binding.adBackCard.visibility = View.VISIBLE
                                    binding.noAdsImage.visibility = View.GONE
                                }

                                override fun onAdClicked() {
                                    // Clearing the flag after a click means the next online event
                                    // loads a new ad instead of showing the clicked one again.
                                    setNativeAdShown(false)
                                    AdLogger.log("MARK TAYLOR", "OnNativeAdsClick")
                                }
                            })

                    }
                }
            } else {
                // Offline, the ad area is hidden and the no-ads image takes its place, whatever
                // the subscription state.
                getBindingOf(this@NewHomeMainActivity).flAdPlaceholder.visibility =
                    View.GONE
                getBindingOf(this@NewHomeMainActivity).adBackCard.visibility =
                    View.GONE
                getBindingOf(this@NewHomeMainActivity).noAdsImage.visibility =
                    View.VISIBLE
            }
        }


        // Show the rate dialog on every second home visit until the user has rated
        if (!AdManager(this@NewHomeMainActivity).isRateClicked) {
            // A missing key reads as 0, so the very first home visit shows the dialog.
            var count = prefs!!.getInt("count_HOME", 0)
            Log.d("TAG", "${EpQFVrEJ.KfNSMmcqub}$count")
            // Tracing the counter from an empty store: visit 1 reads 0, shows the dialog and
            // stores 1; visit 2 reads 1, skips and stores 2; visit 3 reads 2, shows, resets to 0
            // and stores 1 again.
            if (count % 2 == 0) {
                try {
                    if (!isFinishing)
                        // initView runs on the main thread, so runOnUiThread runs the block at
                        // once rather than queuing it.
                        runOnUiThread {
                            showRateDialogDelayed(this@NewHomeMainActivity)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Resetting to 0 keeps the stored value at 1 or 2, so it cannot grow without
                // limit.
                count = 0
                Log.d("TAG", "onCreate:Rate dialog1 -2->$count")
            }
            prefsEditor = prefs!!.edit()
            prefsEditor!!.putInt("count_HOME", count + 1)
            Log.d("TAG", "onCreate:Rate dialog1 -3->$count")
            // commit writes synchronously, so the new count is on disk before the next visit reads
            // it.
            prefsEditor!!.commit()
        }

    }

    /**
     * Does nothing while the activity is finishing; otherwise it clears the shared isAdShowing
     * flag. Exceptions are swallowed.
     */
    private fun resetAdShowing(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        try {
            if (isAdShowing) {
                isAdShowing = false
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Companion fields are static, so they are shared by every instance of this screen and keep
     * their values after it is destroyed.
     */
    companion object {

        /**
         * Cleared by resetAdShowing 200 ms after a resume that reaches the end of onResume.
         */
        var isAdShowing = false
        var isAdLoaded = false
        private var activityTag = "NewHomeActivity"
        /**
         * Starts as "Name Art" and is overwritten by the Custom, Logo and Name Art clicks before
         * each screen opens.
         */
        var selectedCategory = "Name Art"
        private var lastSelection = ""


        /**
         * Back or an outside touch cancels the dialog, and this dismisses it through the
         * activity's field.
         */
        private fun onRateCancel(activity: NewHomeMainActivity, di: DialogInterface) {
            activity.rateDialog!!.dismiss()
        }

        private fun onRateClose(activity: NewHomeMainActivity, view: View?) {
            activity.rateDialog!!.dismiss()
        }

        /**
         * Only enables the button. Once any rating above zero, such as 0.5, has turned it on, it
         * stays enabled even if the rating later returns to 0.
         */
        private fun enableRateButton(
            btn: CardView,
            ratingBar: BaseRatingBar?,
            rating: Float,
            b: Boolean
        ) {
            if (rating > 0) {
                btn.isEnabled = true
                btn.isClickable = true
                btn.alpha = 1.0f
                btn.visibility = View.VISIBLE
            }
        }

        /**
         * Sets the "rateClickOrNotHOME" flag on every submit. A rating of 3.0 or lower, such as
         * 3.0, opens FeedBackDialog; 3.5 or higher opens the store listing after 500 ms. The
         * rating dialog is dismissed at once in both cases.
         */
        private fun onRateSubmit(ratingBar: ScaleRatingBar, activity: NewHomeMainActivity, view: View?) {
            val rating = ratingBar.rating
            logFirebaseEvent(activity, "Home_rating_submit_click", "rating_Submit")
            AdManager(activity).setFlag("rateClickOrNotHOME", true)

            if (rating <= 3.0f) {
                FeedBackDialog(activity)
            } else {
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({ openStoreAfterRating(activity) }, 500)
            }
            activity.rateDialog!!.dismiss()
        }

        /**
         * Gives the companion access to the activity's private openStoreListing.
         */
        private fun openStoreAfterRating(activity: NewHomeMainActivity) {

            activity.openStoreListing()
        }

        /**
         * Gives companion handlers access to the activity's private binding.
         */
        private fun getBindingOf(activity: NewHomeMainActivity): NewHomeActivityBinding {
            return activity.binding
        }

        /**
         * Always clears the picking flag. A null Uri (cancelled pick) stops there. Otherwise it
         * sets the gallery flag and passes the same Uri string under "bgPath" and under
         * YCropActvity.imageUriKey, together with the gallery flag. context is dereferenced only
         * on this branch.
         */
        private fun openCropActivity(context: Activity?, cropFileUri: Uri?) {
            FlagHolder.setPickingImage(false)
            if (cropFileUri != null) {
                FlagHolder.setClickGallery(true)
                val intent = Intent(context, YCropActvity::class.java).putExtra(
                    "bgPath", cropFileUri.toString()
                ).putExtra(
                    "isClickGallery", FlagHolder.isClickGallery()
                )
                    .putExtra(YCropActvity.imageUriKey, cropFileUri.toString())
                context!!.startActivity(intent)
            }
        }

        private fun onLogoClick(activity: NewHomeMainActivity, view: View?) {
            // The stored locale is applied before the debounce check, so even ignored clicks apply
            // it.
            Constants.applyStoredLocale(activity)
            var currentTime = SystemClock.elapsedRealtime()
            // Example: an accepted click at 5000 ms makes a click at 5600 ms return here (600 <
            // 1000), while a click at 6100 ms goes through.
            if (currentTime - activity.lastClickTime < 1000) {
                return
            }
            // A fresh elapsedRealtime is stored, not currentTime, so the saved value can be
            // slightly later than the one compared.
            activity.lastClickTime = SystemClock.elapsedRealtime()
            selectedCategory = "Logo"
            logFirebaseEvent(
                activity,
                "Home_Game_TA",
                "home -> $selectedCategory -> categoriesAct"
            )

            activity.isGameSelected = true
            activity.openCategories(selectedCategory, true)
        }

        /**
         * Same debounce and locale step as onLogoClick, but it selects "Name Art" and passes false
         * to openCategories.
         */
        private fun onNameArtClick(activity: NewHomeMainActivity, view: View?) {
            Constants.applyStoredLocale(activity)
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
                return
            }
            activity.lastClickTime = SystemClock.elapsedRealtime()
            selectedCategory = "Name Art"
            logFirebaseEvent(
                activity,
                "Home_NameArt_click_TA",
                "home -> $selectedCategory -> categoriesAct"
            )

            activity.isGameSelected = false
            activity.openCategories(selectedCategory, false)
        }


        /**
         * Calls showRateDialog directly; the only deferral is the runOnUiThread call in initView.
         */
        private fun showRateDialogDelayed(activity: NewHomeMainActivity) {
            activity.showRateDialog()
        }
    }

}

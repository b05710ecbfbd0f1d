/*
 * Shows the logo subcategories of one top-level group, "Logo" or "Name Art" depending on the
 * isGameSelected extra, and routes taps on them to the logo editor, a subscription screen or a
 * rewarded-ad unlock. Data flows from loadMainData through MainViewModel.getTemplate(1) into
 * handleTemplateResource, then populateCategories and updateAdapterList, which hand a
 * de-duplicated list to SubCategoryAdapter. The loading flag keeps requests from overlapping; it
 * is set by loadMainData and cleared on success, on error, during LOADING and on network loss. A
 * connectivity receiver, registered from setupCategoryAdapter and removed in onDestroy, shows an
 * offline overlay and triggers a reload when the network returns. onResume also loads for
 * subscribers and consumes the companion's shouldReload flag.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.InAppUpdate.InAppUpdate
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SubCategoryAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiClientFactory
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataModel
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logFirebaseEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.MainViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Resource
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import com.nordelor.stylish.text.art.fancy.color.creator.ycropN.YCropActvity
import com.facebook.ads.internal.bridge.gms.LoB.GvNtFsFE
import com.revenuecat.purchases.common.offerings.HRb.sncVt
import contract.ImagePickerContract
import database.DatabaseHelper
import app.binding.NewBottomSheetBinding
import factory.ViewModelFactory
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class CategoriesActivity : AppCompatActivity() {

    /**
     * Kept so onDestroy can unregister the same instance; it stays null until setupCategoryAdapter
     * has run.
     */
    private var connectivityReceiver: BroadcastReceiver? = null

    /**
     * One timestamp serves both debounces: logo taps use a 500 ms window and view-all taps use
     * 1000 ms. For example, a logo tap at 10 000 ms followed by a view-all tap at 10 800 ms is
     * dropped, because 800 < 1000.
     */
    private var lastClickTime = 0L
    /**
     * Taken from the starting intent. It selects the "Logo" or "Name Art" group and is forwarded
     * to the editor and subcategory screens.
     */
    var gameSelected = false
    /**
     * Guard read by loadMainData and the connectivity receiver so that at most one template
     * request is started at a time.
     */
    private var loading = false
    private var categoryAdapter: SubCategoryAdapter?=null
    /**
     * Filled from the "SelectedCategory" extra; it is null when the extra is absent.
     */
    private var selectedCategory: String? = ""
    /**
     * Holds the dialog most recently created by showUnlockDialog.
     */
    private var watchAdDialog: WatchAdDialogFragment? = null

    /**
     * Built on first use in loadMainData. ViewModelProvider ties the instance to this activity, so
     * the factory is consulted only when no MainViewModel exists yet.
     */
    private val mainViewModel: MainViewModel by lazy {
        val apiService = ApiClientFactory.getApiService(this)
        val apiHelper = ApiHelper(apiService)
        val factory = ViewModelFactory(apiHelper)
        ViewModelProvider(this, factory)[MainViewModel::class.java]
    }
    /**
     * Records unlocked logos. The same instance is handed to SubCategoryAdapter and queried by the
     * lock check in onLogoClick.
     */
    val dbHelper by lazy {
        DatabaseHelper(this)
    }

    /**
     * Receives the logo data that a rewarded ad unlocks.
     */
    val draftDb by lazy {
        DraftDatabase.getDatabase(this)
    }

    /**
     * On API 33 and above this is READ_MEDIA_IMAGES; below that it is WRITE_EXTERNAL_STORAGE.
     */
    private val permissionName: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES
        else android.Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Inflated on first access, which happens in onCreate after Constants.applyStoredLocale has
     * run.
     */
    private val binding: NewBottomSheetBinding by lazy {
        NewBottomSheetBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Its onResume is forwarded on every resume of this activity.
     */
    private val inAppUpdate by lazy {
        InAppUpdate(this)
    }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val imagePickerLauncher = registerForActivityResult(ImagePickerContract()) { uri ->
        onImagePicked(uri)
    }

    /**
     * Clears the picking flag on every result, including a cancelled pick. A null uri starts
     * nothing; otherwise the uri string is sent to YCropActvity under two keys together with
     * isClickGallery.
     */
    @SuppressLint("LongLogTag")
    private fun onImagePicked(uri: Uri?) {
        FlagHolder.setPickingImage(false)
        if (uri != null) {
            FlagHolder.isClickGallery = true
            startActivity(
                Intent(this, YCropActvity::class.java)
                    .putExtra(GvNtFsFE.SZtvPBg, uri.toString())
                    .putExtra("isClickGallery", FlagHolder.isClickGallery)
                    .putExtra(YCropActvity.imageUriKey, uri.toString())
            )
        }
    }

    /**
     * Maps each Resource status to UI state: a progress bar for loading, the adapter list for
     * success, and a retry overlay for error.
     */
    @SuppressLint("SetTextI18n")
    private fun handleTemplateResource(resource: Resource<DataResponse>?) {
        resource?.let {
            when (it.status) {

                Status.SUCCESS -> {
                    AdLogger.log("Gopiii", "2--------> ${Status.SUCCESS}")

                    val response: DataResponse? = it.data
                    response?.let { res ->
                        binding.progressBar.goneView()
                        loading = false
                        // Only a non-null response reaches this line; a SUCCESS with null data
                        // leaves the progress bar and the loading flag as they were.
                        populateCategories(res.data as ArrayList<DataModel>)
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.goneView()
                    loading = false
                    AdLogger.log("Gopiii", "4--------> ${Status.ERROR}")
                    // The retry handler hides the overlay and calls loadMainData. That call is not
                    // blocked by the guard, because loading was cleared just above.
                    binding.serverIssueLayout.showView()
                    binding.serverIssueBinding.txtRetry.setOnClickAction {
                        Toast.makeText(
                            this,
                            getString(R.string.system_is_under_maintenance),
                            Toast.LENGTH_SHORT
                        ).show()
                        loadMainData()
                        binding.serverIssueLayout.goneView()
                    }
                }

                Status.LOADING -> {
                    AdLogger.log("Gopiii", "3--------> ${Status.LOADING}")
                    // Only the spinner is shown here; results arrive in a later SUCCESS or ERROR
                    // emission.
                    loading = false
                    binding.progressBar.showView()
                }

                else -> {}
            }
        }
    }

    /**
     * Runs once per resume after a 200 ms delay. It clears shouldReload before loading, so one
     * request to reload causes exactly one loadMainData call. It does nothing while finishing, and
     * exceptions are swallowed.
     */
    private fun retryPendingLoad() {
        if (isFinishing) return
        try {
            if (shouldReload) {
                shouldReload = false
                loadMainData()
            }
        } catch (_: Exception) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored locale is applied before the lazy binding is first touched on the next line,
        // so the layout is inflated afterwards. The intent extras are read before the adapter and
        // the receiver are created.
        super.onCreate(savedInstanceState)
        Constants.applyStoredLocale(this)
        setupEdgeToEdge(binding.root, binding.statusBar, true)
        setContentView(binding.root)
        requestNotificationPermission()

        selectedCategory = intent.getStringExtra("SelectedCategory")
        gameSelected = intent.getBooleanExtra("isGameSelected", false)

        setupCategoryAdapter()
        // Back, settings and premium buttons. Premium opens the subscription screen only for
        // non-subscribers and otherwise just shows a toast.
        binding.cardEditImage.setOnClickAction {
            onBackPressed()
        }
        binding.cardSettingImage.setOnClickAction {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.cardPremiumImage.setOnClickAction {
            if (!MySharedPreferences(this).isSubscribe) {
                Constants.openSubscriptionScreen(this, "SettingsActivity")
            } else {
                Toast.makeText(this, "you are a Pro User", Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Releases the receiver registered in registerConnectivityReceiver; the helper it calls
     * tolerates null and an already-unregistered receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterConnectivityReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()

        Log.d("TAG", "InAppUpdate:onResume ")
        inAppUpdate.onResume()
        try {
            TextArtApplication.NetworkMonitor.setForegroundFlag(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("TAG", "onResume: isisSubscibeFirst=isSubscibeFirst-->${FlagHolder.isSubscribeFirst()}")
        // FlagHolder.isSubscribeChecked is shared outside this activity. Once it is true, this
        // return also skips the delayed retryPendingLoad below. Subscribers trigger one load here
        // and then set the flag; non-subscribers leave it false.
        if (FlagHolder.isSubscribeChecked) {
            return
        } else if (MySharedPreferences(this).isSubscribe) {
            Log.d("TAG", "onResume: isisSubscibeFirst=-2-->${MySharedPreferences(this).isSubscribe}")
            loadMainData()
            FlagHolder.isSubscribeChecked = true
        } else {
            Log.d(
                "TAG",
                "onResume: isisSubscibeFirst=-1111-->${MySharedPreferences(this).isSubscribe} ++${FlagHolder.isSubscribeFirst()}"
            )
            FlagHolder.isSubscribeChecked = false
        }

        // Posted on the main looper so that retryPendingLoad runs 200 ms after resume.
        Handler(Looper.getMainLooper()).postDelayed({ retryPendingLoad() }, 200)
    }
    override fun onStop() {
        super.onStop()
    }

    /**
     * Each call that passes the guard observes a fresh LiveData from getTemplate(1), bound to this
     * activity's lifecycle, and every emission is passed to handleTemplateResource.
     */
    private fun loadMainData() {
        if (loading) return
        loading = true

        mainViewModel.getTemplate(1).observe(this) { resource ->
            handleTemplateResource(resource)
        }
    }

    /**
     * Marks the companion's clickSource as "logo" and clears the ActivityPrefs open flag before
     * starting the editor. The subCategory extra joins the name and id, so a subcategory "Sports"
     * with logo id 7 gives "Sports_7".
     */
    fun openLogoEditor(data: SubCategory, item: LogoData, logoText: String) {
        clickSource = "logo"
        logFirebaseEvent(
            this, "Categories_Item_Click_TA", "home -> category -> EditScreen"
        )
        ActivityPrefs(this).setActivityOpen(false)
        startActivity(
            Intent(this, AddTextActivity1::class.java).apply {
                putExtra("isGameSelected", gameSelected)
                putExtra("subCategory", "${data.name}_${item.id}")
                putExtra("LOGO", item)
                putExtra("TEXT", logoText)
                putExtra("mode", "LOGO")
            })
    }

    private fun setupCategoryAdapter() {
        categoryAdapter = SubCategoryAdapter(
            activity = this, dbHelper = dbHelper,
            object : SubCategoryAdapter.SubCategoryCallback {
                // any must be a SubCategory or null, or the cast throws a ClassCastException.
                override fun onViewAllClick(any: Any?, value: Int) {
                    openSeeAll(any as SubCategory?, value)
                }

                // A null logo is ignored before the debounce. The checks run in order: subscriber,
                // then editor; locked and not yet unlocked, then unlock dialog; premium, then
                // subscription screen; otherwise, editor. The logo name is appliedLogoName when
                // isApplied is set, else s, else "TextArt".
                override fun onLogoClick(
                    categoryData: SubCategory,
                    logo: Logo?,
                    parentPosition: Int,
                    s: String?
                ) {
                    val name = categoryData.name
                    Log.d("TAG", "onSubItemClick: $s${sncVt.xZa}$name")
                    logo?.let {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        if (MySharedPreferences(this@CategoriesActivity).isSubscribe) {
                            val data = Constants.toLogoData(logo)
                            val logoName = if (MySharedPreferences(this@CategoriesActivity).isApplied) {
                                MySharedPreferences(this@CategoriesActivity).appliedLogoName
                            } else s ?: "TextArt"
                            openLogoEditor(categoryData, data, logoName)
                        } else if (logo.isLock == 1 && !dbHelper.isUnlocked(logo.logoImage ?: "logo")) {
                            val logoName = if (MySharedPreferences(this@CategoriesActivity).isApplied) {
                                MySharedPreferences(this@CategoriesActivity).appliedLogoName
                            } else s ?: "TextArt"
                            showUnlockDialog(categoryData, logo, logoName)
                        } else if (logo.isPremium == 1) {
                            // Request code 1000 identifies this launch of the subscription screen.
                            startActivityForResult(
                                Intent(this@CategoriesActivity, NewSubscriptionActivity::class.java)
                                    .putExtra("AppOpen", "SettingsActivity"),
                                1000
                            )
                        } else {
                            val data = Constants.toLogoData(logo)
                            val logoName = if (MySharedPreferences(this@CategoriesActivity).isApplied) {
                                MySharedPreferences(this@CategoriesActivity).appliedLogoName
                            } else s ?: "TextArt"
                            openLogoEditor(categoryData, data, logoName)
                        }
                    }
                }
                @SuppressLint("LogNotTimber")
                private fun openSeeAll(category: SubCategory?, value: Int) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    lastClickTime = SystemClock.elapsedRealtime()

                    logFirebaseEvent(
                        this@CategoriesActivity,
                        "Categories_SeeAll_Click_TA", "home -> category -> SubCategory"
                    )

                    startActivity(
                        Intent(
                            this@CategoriesActivity, LogoSubCategoryActivity::class.java
                        ).putExtra("mTVTitle", category?.name)
                            .putExtra("isGameSelected", gameSelected)
                            .putExtra("SubCategoryId", category?.id ?: 0)
                            .putExtra("CategoryId", category?.categoryNewId ?: 0)
                    )
                }
            }
        )

        binding.itemList.adapter = categoryAdapter
        // The adapter's item count can change when setItems replaces the list.
        binding.itemList.setHasFixedSize(false)

        binding.itemList.itemAnimator = DefaultItemAnimator()
        // Registration happens here, so the receiver exists only after the adapter is in place,
        // and its reload path fills that adapter.
        registerConnectivityReceiver()
    }

    private fun registerConnectivityReceiver() {
        connectivityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    val isConnected = NetworkUtils.isNetworkAvailable(context)
                    Log.d("TAG", "onReceive: isConnected 111--> $isConnected")
                    if (isConnected) {
                        Log.d("TAG", "setupObservers: isConnected 111-->1-$isConnected")
                        binding.offlineLayout.goneView()
                        // On reconnect the overlay is hidden, and a load starts only when none is
                        // already running.
                        if (!loading) {
                            loadMainData()
                        }
                    } else {
                        // Cleared on disconnect so that the next connect event can start a new
                        // load.
                        loading = false
                        // Consume touches so the content behind the offline overlay stays inactive
                        binding.offlineLayout.setOnTouchListener { _, _ -> true }
                        binding.offlineLayout.showView()
                        // Offline retry only shows a toast. The overlay goes away only when the
                        // receiver later sees a connection.
                        binding.offlineBinding.txtRetry.setOnClickAction {
                            Toast.makeText(
                                this@CategoriesActivity,
                                getString(R.string.please_connect_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Log.d("TAG", "setupObservers: isConnected -->3-$isConnected")
                    }
                }
            }
        }
        // The filter matches the "android.net.conn.CONNECTIVITY_CHANGE" action string.
        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * Matches groups by exact name, so with gameSelected false only a group named "Name Art" is
     * used. When no group matches, the adapter is left untouched.
     */
    private fun populateCategories(list: ArrayList<DataModel>) {
        val text = if (gameSelected) {
            "Logo"
        } else {
            "Name Art"
        }

        for (item in list) {
            if (item.name == text) {
                Log.d("TAG", "setHeaderAdapter:11 ${item.subCategory?.size.toString()}")
                updateAdapterList(item.subCategory)
            }
        }
    }
    /**
     * A null list is ignored. Otherwise the subcategories are copied and de-duplicated by name,
     * keeping the first of each name: names [A, B, A] give [A, B]. The result goes to the adapter,
     * and the progress bar is hidden.
     */
    private fun updateAdapterList(list: List<SubCategory>?) {
        list?.let {
            val filteredList = mutableListOf<SubCategory>()
                .apply {
                    it.forEach { i ->
                        AdLogger.log("e2vfbrb", "${i.name}")
                        add(i)
                    }
                }
            categoryAdapter?.setItems(filteredList.distinctBy { it.name })
            binding.progressBar.goneView()
        }
    }


    /**
     * The dialog cannot be cancelled, so the user must pick an action. "subscribe" opens the
     * subscription screen, "watchAd" starts the rewarded flow, and any other result just dismisses
     * it.
     */
    private fun showUnlockDialog(categoryData: SubCategory, logo: Logo, logoText: String) {
        val title = resources.getString(R.string.unlock_logo)
        val msg = resources.getString(R.string.go_pro)
        val videoMsg = resources.getString(R.string.to_access_all_logo)
        val dialogBackground = R.drawable.ic_dialog_background
        val videoButtonText = resources.getString(R.string.watch_video_ad)
        val donateButtonText = resources.getString(R.string.to_use_this)
        watchAdDialog = WatchAdDialogFragment(
            title, msg, videoMsg, dialogBackground, videoButtonText, donateButtonText
        ) { str, discardDialogFragment ->
            when (str) {
                "subscribe" -> {
                    discardDialogFragment.dismiss()
                    Constants.openSubscriptionScreen(this, "SettingsActivity")
                }

                "watchAd" -> {
                    discardDialogFragment.dismiss()
                    // The ComboActivity ad state is reset before the rewarded flow begins.
                    ComboActivity.setAdState(false)
                    showAdAndUnlock(categoryData, logo, logoText)
                }

                else -> {
                    discardDialogFragment.dismiss()
                }
            }
        }.apply { setCancelable(false) }
        watchAdDialog?.show(supportFragmentManager, "dialog_fragment")
    }

    /**
     * Checks the network first and shows a toast when offline. It then loads a rewarded ad and
     * shows it only after onLoaded. isRewarded is captured by the callbacks, so the editor opens
     * on close only when a reward was granted.
     */
    fun showAdAndUnlock(categoryData: SubCategory, logo: Logo, logoText: String) {
        var isRewarded = false
        val logoData = Constants.toLogoData(logo)
        if (this.isOnline) {
            NativeAdHelper.DefaultNativeAdLoader().loadRewardedAd(
                this, MySharedPreferences(this).isSubscribe, object : AdCallback2 {
                    override fun onLoadFailed() {
                        FlagHolder.isAdLoading = false
                        this@CategoriesActivity.showToast(resources.getString(R.string.try_again_later_))
                    }

                    override fun onLoaded() {
                        NativeAdHelper.DefaultNativeAdLoader().showRewardedAd(
                            this@CategoriesActivity,
                            MySharedPreferences(this@CategoriesActivity).isSubscribe,
                            object : AdCallback {
                                override fun onAdFailed() {
                                    FlagHolder.isAdLoading = false
                                    this@CategoriesActivity.showToast(resources.getString(R.string.try_again_later_))
                                }

                                override fun onAdRewarded() {
                                    isRewarded = true
                                    // The unlock is stored under the logo id and image, defaulting
                                    // to 0 and "logo", which is the same key the lock check in
                                    // onLogoClick reads.
                                    dbHelper.addUnlocked(logo.id ?: 0, logo.logoImage ?: "logo")
                                    draftDb.draftDao().insertLogo(logoData)
                                    // The logoData passed to the editor on close has isLock set to
                                    // 0.
                                    logoData.isLock = 0
                                }

                                override fun onAdClosed() {
                                    if (isRewarded) {
                                        openLogoEditor(categoryData, logoData, logoText)
                                    }
                                }
                            }
                        )
                    }
                }
            )
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS with request code 101 on API 33 and above when it is not yet
     * granted; on older versions it does nothing.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 101
                )
            }
        }
    }

    /**
     * Skips null. unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, and that exception is caught and printed here.
     */
    fun unregisterConnectivityReceiver(receiver: BroadcastReceiver?) {
        if (receiver != null) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Process-wide state shared by every instance. shouldReload is consumed by retryPendingLoad,
     * and clickSource is set to "logo" by openLogoEditor.
     */
    companion object {
        var shouldReload = false

        var homeScreenName = "NewHomeActivity"
        var defaultTitle = "Name Art"
        var clickSource = ""
    }

}

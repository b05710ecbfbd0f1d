/*
 * Shows the logos of one category and subcategory in a two-column staggered grid and sends each
 * tap to the text editor, a rewarded-ad unlock or the subscription screen. Data flows from
 * onCreate through initView, which reads the intent extras, into setupObservers and loadLogos,
 * which ask LogoViewModel for logos; handleLogoResource then passes the result to setupLogoList,
 * which builds the LogoAdapter. A tap converts the Logo with toLogoData and, after a
 * storage-permission check and an optional interstitial, moveToEditText starts AddTextActivity1.
 * Shared state includes the companion `connected` network flag, the cached `subscribed` flag that
 * onResume refreshes, and the Constants.fontIndex counter that decides when a back press shows an
 * ad. initViewModel and the DatabaseHelper must be created before initView runs.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.binding.LogoSubCategoryBinding

import database.DatabaseHelper

import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.LogoAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdConfig
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.InterstitialAd_
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiClientFactory
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logFirebaseEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.LogoViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Resource
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import factory.ApiViewModelFactory

import r0.Hll.gMrQ

class LogoSubCategoryActivity : AppCompatActivity() {

    /**
     * Set from the "mTVTitle" extra, falling back to "Logo". It is shown as the header and becomes
     * the prefix of the "subCategory" extra given to the editor.
     */
    private var title: String = ""
    private var gameSelected = false

    /**
     * Both ids come from intent extras and fall back to 1 when the extra is missing. loadLogos
     * passes them to getLogo.
     */
    private var categoryId: Int = 0
    private var subCategoryId: Int = 0
    /**
     * Passed to getLogo as the page argument. No code in this class changes it from 1.
     */
    private var page: Int = 1
    private var pageIndex: Int = 1
    /**
     * Only incrementLaunchCount assigns this, so it must not be read before the first back press.
     */
    lateinit var appLaunchPrefs: SharedPreferences

    val logoTitle: String
        get() = title

    val isGameSelected: Boolean
        get() = gameSelected

    /**
     * Reads `subscribed`, which refreshSubscription can change after a resume. Taps handled after
     * that follow the refreshed state.
     */
    val isSubscribed: Boolean
        get() = subscribed

    /**
     * Taken from the RecyclerView in setupLogoList. The layout must already give the list a
     * StaggeredGridLayoutManager, otherwise the cast throws.
     */
    private lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * Must be set by initViewModel before loadLogos runs, because loadLogos calls getLogo on it.
     */
    private lateinit var viewModel: LogoViewModel

    private var adPlaceholder: FrameLayout? = null
    private var watchAdDialog: WatchAdDialogFragment? = null

    /**
     * Receives the LogoData of a logo unlocked by a rewarded ad, in onAdRewarded.
     */
    lateinit var draftDatabase: DraftDatabase
    /**
     * Only setupLogoList assigns this. refreshSubscription calls notifyDataSetChanged on it, so
     * that call needs at least one successful load first.
     */
    lateinit var logoItemAdapter: LogoAdapter

    /**
     * Cached copy of the stored subscription flag, read in onCreate. onResume compares it with the
     * stored value again.
     */
    var subscribed = false

    /**
     * Requests the logos once, then watches connectivity. When the connection comes back after an
     * offline period, the logos are requested again.
     */
    private fun setupObservers() {
        Log.d(
            "LogoSubCategoryActivity",
            "setupObservers: SUCCESS $categoryId $subCategoryId $page"
        )
        loadLogos()

        ConnectionLiveData(this).observe(this) { isNetworkAvailable ->
            isNetworkAvailable?.let {
                if (it) {

                    binding.offlineLayout.goneView()
                    binding.backLogoImage.isEnabled = true
                    binding.premiumButton.isEnabled = true

                    // `connected` still holds the previous reported state here. A reload happens
                    // only on a change from offline to online, not on every online report.
                    if (!connected) {
                        loadLogos()
                    }

                } else {
                    // The overlay returns true for every touch, so the grid underneath cannot be
                    // tapped while the device is offline.
                    binding.offlineLayout.setOnTouchListener { v, event ->
                        true // Consume the event to disable touch
                    }
                    binding.backLogoImage.isEnabled = false
                    binding.premiumButton.isEnabled = false

                    binding.offlineLayout.showView()

                    // Retry only shows a toast; it does not reload. Reloading waits for the
                    // connectivity observer to report online.
                    binding.offlineBinding.txtRetry.setOnClickListener {
                        Toast.makeText(
                                this,
                                getString(R.string.please_connect_internet),
                                Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                // Recorded after the branch so the next report is compared with this one.
                // handleLogoResource also reads it to choose its error view.
                connected = it
            }
        }

    }

    /**
     * Reads the extras, starts loading through setupObservers and wires the header buttons. It
     * relies on viewModel and logoRepository already existing.
     */
    private fun initView() {
        title = intent?.getStringExtra("mTVTitle") ?: "Logo"
        gameSelected = intent?.getBooleanExtra("isGameSelected", false) ?: false
        categoryId = intent?.getIntExtra("CategoryId", 1) ?: 0
        subCategoryId = intent?.getIntExtra("SubCategoryId", 1) ?: 0

        binding.titleText.text = title

        setupObservers()
        binding.backLogoImage.setOnClickAction {
            onBackPressed()
        }
        binding.shareButton.setOnClickListener {
            onShareClicked(it)
        }

        binding.premiumButton.setOnClickAction {
            Constants.openSubscriptionScreen(this, "SettingsActivity")
        }

    }

    /**
     * Takes the view only to match a click-listener shape and ignores it.
     */
    fun onShareClicked(view: View) {
        shareApp()
    }

    /**
     * The factory wraps an ApiHelper built on the app's API service. ViewModelProvider returns the
     * same LogoViewModel for this activity across configuration changes.
     */
    fun initViewModel() {
        viewModel = ViewModelProvider(
                this, ApiViewModelFactory(ApiHelper(ApiClientFactory.getApiService(this)))
        ).get(LogoViewModel::class.java)
    }

    /**
     * Sets FlagHolder.isShareClicked before opening the chooser. Any exception from building or
     * starting the chooser is caught and ignored, so the user sees nothing in that case.
     */
    fun shareApp() {
        FlagHolder.isShareClicked = true
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nGo with TextArt and make beautiful text image.\n\nhttps://play.google.com/store/apps/details?id=$packageName\n\n"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * On Android 13 (TIRAMISU) and above this asks for READ_MEDIA_IMAGES; below that it asks for
     * WRITE_EXTERNAL_STORAGE. It is evaluated once, when the activity object is built.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    }
    /**
     * Offers a locked logo either through a subscription or through a rewarded video. The action
     * string from the dialog chooses the path, and any action other than "subscribe" or "watchAd"
     * only dismisses the dialog.
     */
    fun showWatchAdDialog(position: Logo, logoText: String) {

        watchAdDialog = WatchAdDialogFragment(
                title = gMrQ.jqJRNBGXmv,
                subtitle1 = "Get PRO",
                subtitle2 = "To Access All Logos",
                imageResId = R.drawable.ic_dialog_background,
                getPro = "Watch Video Ad",
                buyOneBg = "To Use This Logo"
        ) { action, dialog ->
            when (action) {


                "subscribe" -> {
                    dialog.dismiss()
                    Constants.openSubscriptionScreen(this, "SettingsActivity")

                }

                "watchAd" -> {
                    dialog.dismiss()
                    ComboActivity.connected = false
                    openLogoAfterAd(position, logoText)

                }

                else -> {
                    dialog.dismiss()
                }
            }
        }

        // Not cancelable, so the dialog closes only through one of its actions.
        watchAdDialog?.isCancelable = false
        watchAdDialog?.show(supportFragmentManager, "dialog_fragment")

    }


    /**
     * Converts the logo first, then loads a rewarded ad only when online. The logo is unlocked and
     * opened only in onAdRewarded, so an ad that is closed or fails leaves it locked.
     */
    fun openLogoAfterAd(
            logo: Logo,
            logoText: String

    ) {
        val data = toLogoData(logo)
        if (isOnline) {
            val adHelperFull = NativeAdHelper.DefaultNativeAdLoader()
            adHelperFull.loadRewardedAd(
                    this,
                    MySharedPreferences(this).isSubscribe,
                    object : AdCallback2 {
                        // A failed load clears FlagHolder.isAdLoading so a later attempt is not
                        // blocked, then asks the user to retry.
                        override fun onAdFailed() {
                            FlagHolder.isAdLoading = false
                            this@LogoSubCategoryActivity.showToast("Try Again Later.....")
                        }

                        override fun onAdLoaded() {
                            val adHelperFull = NativeAdHelper.DefaultNativeAdLoader()

                            adHelperFull.showRewardedAd(
                                    this@LogoSubCategoryActivity,
                                    MySharedPreferences(this@LogoSubCategoryActivity).isSubscribe,
                                    object : AdCallback {
                                        // Closing without a reward does nothing, and the user
                                        // stays on the grid.
                                        override fun onAdClosed() {
                                        }

                                        override fun onAdFailed() {
                                            FlagHolder.isAdLoading = false
                                            showToast("Try Again Later.....")
                                        }

                                        override fun onAdRewarded() {
                                            // The unlock is keyed by the image name with the same
                                            // "logo" fallback that the click handler passes to
                                            // isLogoUnlocked. Later taps on this logo therefore
                                            // skip the dialog.
                                            logoRepository?.saveUnlockedLogo(logo.id ?: 0, logo.logoImage ?: "logo")
                                            draftDatabase.draftDao().insertLogo(data)
                                            moveToEditText(data, logoText)
                                            data.isLock = 0
                                        }
                                    })
                        }
                    })
        } else {
            val noInternet = getString(R.string.no_internet)
            showToast(noInternet)
        }
    }

    /**
     * Runs `action` only from the interstitial's callback, after AdConfig.onInterstitialClosed.
     * Navigation that depends on the ad waits for that callback.
     */
    fun showInterstitialAd(action: () -> Unit) {
        InterstitialAd_.showInterstitialAd(this) {
            AdConfig.onInterstitialClosed(this)
            action()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Maps the nullable API fields to a LogoData with defaults: numbers become "0" or "0.0",
     * strings become "", and isLock and isPrime are forced to 0. For example, a null x gives "0.0"
     * and a null rotation gives "0".
     */
    fun toLogoData(data: Logo): LogoData {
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
                textColor = when {
                    // A value containing "#" is used as it is. An "rgba" value is converted, so
                    // "rgba(255, 0, 128, 0.5)" becomes "#ff0080". Anything else, or a conversion
                    // that fails, gives black.
                    data.textColor?.contains("#") == true -> data.textColor ?: "#000000"
                    data.textColor?.contains("rgba") == true -> rgbaToHex(data.textColor ?: "#000000") ?: "#000000"
                    else -> "#000000"
                },
                border = when {
                    data.borderColor?.contains("#") == true -> data.borderColor ?: "#000000"
                    data.borderColor?.contains("rgba") == true -> rgbaToHex(data.borderColor ?: "#000000") ?: "#000000"
                    else -> "#000000"
                },
                bg = when {
                    // A colour background is used only when backgroundImage is exactly "" and a
                    // colour exists. A colour without "#" goes through rgbaToHex and becomes "" on
                    // failure. A null backgroundImage falls to the else branch and gives "".
                    data.backgroundImage == "" && !data.backgroundColor.isNullOrEmpty() -> {
                        if (data.backgroundColor?.contains("#")!!)
                            data.backgroundColor ?: ""
                        else {
                            rgbaToHex(data.backgroundColor ?: "#000000") ?: ""
                        }

                    }

                    else -> data.backgroundImage ?: ""

                },

                isLock = 0,
                isPrime = 0,

                text = data.text ?: ""
        )
    }

    lateinit var binding: LogoSubCategoryBinding
    /**
     * Created in onCreate before initView. setupLogoList builds an adapter only while this is
     * non-null.
     */
    var logoRepository: DatabaseHelper? = null
        private set

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored locale is applied before the layout is inflated, so the inflated views pick
        // up its strings.
        Constants.applyStoredLocale(this)
        binding = LogoSubCategoryBinding.inflate(layoutInflater)

        setupEdgeToEdge(
            binding.root,
            binding.statusBarView,
            true
        )
        setContentView(binding.root)
        // initViewModel and the DatabaseHelper must exist before initView, because initView starts
        // loadLogos and the list setup needs the repository.
        draftDatabase = DraftDatabase.getDatabase(this)
        initViewModel()
        logoRepository = DatabaseHelper(this)

        // Read before initView, and it decides which of the share and premium buttons is visible.
        subscribed = MySharedPreferences(this).isSubscribe
        initView()

        if (subscribed) {
            binding.premiumButton.goneView()
            binding.shareButton.showView()
        } else {
            binding.shareButton.goneView()
            binding.premiumButton.showView()
        }

        adPlaceholder = findViewById(R.id.fl_adplaceholder55)

       // The banner is loaded only for users who are not subscribed, while Constants.showRestore
       // is true and the device is online. In every other case the banner frame is hidden.
       if (!MySharedPreferences(this).isSubscribe && Constants.showRestore== true) {
           if (isOnline) {
               val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
               binding?.adPlaceholderFrame?.showView()
               val adHelper = NativeAdHelper.DefaultNativeAdLoader()
               adHelper.loadBannerAd(
                   this,
                   MySharedPreferences(this).isSubscribe,
                   findViewById<FrameLayout>(R.id.fl_adplaceholder55)
               )

           } else {
               binding?.adPlaceholderFrame?.hideView()
           }
       }
        else {
           binding?.adPlaceholderFrame?.hideView()
       }
        // The native ad frame and its card start hidden-or-shown by this flag. After that, the ad
        // callbacks decide: an error hides both views and a shown ad reveals them.
        if (Constants.listView) {

            val adHelperFull = NativeAdHelper.DefaultNativeAdLoader()
            adHelperFull.loadNativeAd(
                    this,
                    MySharedPreferences(this).isSubscribe,
                    binding.adPlaceholderSubFrame,
                    R.layout.ad_main_screen_new,
                    NativeAD.NativeFull,
                    object : NativeAdListener {
                        override fun onNativeAdsError() {
                            AdLogger.log("ROBIN LANE", "OnNativeAdsError")
                            binding.adPlaceholderSubFrame.visibility = View.GONE
                            binding.adBackCardLayout.visibility = View.GONE

                        }

                        override fun onNativeAdsShow() {
                            AdLogger.log("ROBIN LANE", "OnNativeAdsShow")

                            binding.adPlaceholderSubFrame.visibility = View.VISIBLE
                            binding.adBackCardLayout.visibility = View.VISIBLE

                        }

                        override fun onNativeAdsClick() {
                            AdLogger.log("ROBIN LANE", "OnNativeAdsClick")

                        }
                    }
            )
        } else {
            binding.adPlaceholderSubFrame.visibility = View.GONE
            binding.adBackCardLayout.visibility = View.GONE
        }

    }
    /**
     * Waits 200 ms on a short-lived background looper, then compares the subscription state and
     * quits the thread. Each resume creates a new thread.
     */
    override fun onResume() {
        super.onResume()
        val handlerThread = HandlerThread("MyHandlerThread")
        handlerThread.start()
        val mainHandler = Handler(handlerThread.looper)
        mainHandler.postDelayed({
            refreshSubscription(this)
            handlerThread.quitSafely()
        }, 200)
    }

    /**
     * Copies the logos into a new list, may insert an ad placeholder, and replaces the adapter
     * with one built on that list. Each successful load therefore rebuilds the grid from the
     * start.
     */
    fun setupLogoList(logos: List<Logo>) {
        val newList = mutableListOf<Logo>().apply {
            addAll(logos)
        }

        // The placeholder is a Logo whose three colour-position arguments are "#FFFFFF" and whose
        // last argument is true. It is added only for users who are not subscribed.
        if (!MySharedPreferences(this).isSubscribe) {
            val nativeAd = Logo(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "#FFFFFF",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "#FFFFFF",
                    "#FFFFFF",
                    null,
                    null,
                    null,
                    null,
                    true
            )
            // Index 6 is reached only when there are at least seven logos. For example, 10 logos
            // give 11 items with the ad in the seventh slot, while 6 logos give no ad.
            logos.forEachIndexed { index, logo ->
                if (index == 6) {
                    newList.add(index, nativeAd)

                }
            }
        }
        layoutManager = (binding.logoRecycler.layoutManager as StaggeredGridLayoutManager)
        layoutManager.apply {
            // Two columns, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
            spanCount = 2
            orientation = 1
        }
        binding.logoRecycler.layoutManager = layoutManager
        // The adapter receives the saved logo name so it can mark the selection. If logoRepository
        // is null, the adapter is set to null and the grid is empty.
        val adapter = logoRepository?.let { repo ->
            val selectedLogoImageName = MySharedPreferences(this).logoName
            logoItemAdapter = LogoAdapter(this,
                    selectedLogoImageName,
                    newList,
                    repo,
                    object : LogoAdapter.OnLogoClickListener {
                            // Branches are checked in order: a subscriber opens the editor; a
                            // locked logo that is not unlocked in the repository shows the ad
                            // dialog; a premium logo opens the subscription screen; anything else
                            // opens the editor.
                            override fun onClick(item: Any, position: Int) {
                            val logo = item as Logo?
                            Log.d("LogoSubCategoryActivity", "onItemClick:position --->${position}")

                                logo?.let { logo1 ->
                                    when {
                                    isSubscribed -> position.let {

                                            val data = toLogoData(logo1)

                                        // A saved applied name wins, then the logo's own text,
                                        // then "TextArt". The same rule is repeated in each
                                        // branch.
                                        val textValue = when {
                                                MySharedPreferences(this@LogoSubCategoryActivity).isApplied -> {
                                                    MySharedPreferences(this@LogoSubCategoryActivity).logoName
                                                }

                                            logo1.text != null -> logo1.text!!
                                                else -> "TextArt"
                                            }
                                         moveToEditText(data,textValue)
                                    }

                                    // Checked before isPremium, so a logo that is both locked and
                                    // premium gets the ad dialog, not the subscription screen.
                                    !isSubscribed && logo1.isLock == 1 && !repo.isLogoUnlocked(logo1.logoImage ?: "logo")
                                        -> position.let {

                                        val textValue = when {
                                                MySharedPreferences(this@LogoSubCategoryActivity).isApplied -> {
                                                    MySharedPreferences(this@LogoSubCategoryActivity).logoName
                                                }

                                            logo1.text != null -> logo1.text!!
                                                else -> "TextArt"
                                            }
                                        showWatchAdDialog(logo1, textValue)

                                    }

                                    logo1.isPremium == 1 -> {
                                        Constants.openSubscriptionScreen(this@LogoSubCategoryActivity, "SettingsActivity")
                                    }

                                    else -> {
                                            val data = toLogoData(logo1)

                                        val textValue = when {
                                                MySharedPreferences(this@LogoSubCategoryActivity).isApplied -> {
                                                    MySharedPreferences(this@LogoSubCategoryActivity).logoName
                                                }

                                            logo1.text != null -> logo1.text!!
                                                else -> "TextArt"
                                            }
                                            moveToEditText(data,textValue)

                                        }
                                    }

                                }
                            }

                        }
            )
            logoItemAdapter
        }
        binding.logoRecycler.adapter = adapter

    }

    /**
     * Observes the LiveData from getLogo with 50 as the last argument, and hands every emission to
     * handleLogoResource.
     */
    private fun loadLogos() {
        viewModel.getLogo(categoryId, subCategoryId, page, 50)
                .observe(this) { handleLogoResource(it) }
    }

    /**
     * A null resource is ignored. Each status switches between the progress bar, the grid and the
     * server-issue view.
     */
    private fun handleLogoResource(resource: Resource<LogoResponse?>?) {
        resource?.let {
            when (it.status) {
            Status.SUCCESS -> {
                binding.logoRecycler.showView()
                binding.progressBar.goneView()
                binding.serverIssueLayout.goneView()
                    // A response with null data, or a null inner list, leaves the grid unchanged.
                    it.data?.let { it1 ->
                        it1.data?.let { logos ->
                            setupLogoList(logos.toList())
                        }
                    }

            }

            Status.ERROR -> {
                Log.d("LogoSubCategoryActivity", "setupObservers: ERROR")
                binding.logoRecycler.showView()
                binding.progressBar.goneView()
                Log.d("LogoSubCategoryActivity", "setupObservers: ${it.message}")
                // While online, an error shows the server-issue view. While offline, the
                // server-issue view stays hidden because the offline overlay already covers the
                // screen.
                if (connected) {
                    binding.serverIssueLayout.showView()
                    binding.serverIssueBinding.txtRetry.setOnClickListener {
                        showMaintenanceMessage(it)
                    }
                } else {
                    binding.serverIssueLayout.goneView()

                }


            }

            // The grid is hidden while loading and comes back on either success or error.
            Status.LOADING -> {
                Log.d("LogoSubCategoryActivity", "setupObservers: LOADING")
                binding.progressBar.showView()
                binding.logoRecycler.goneView()
            }

                else -> {

                }
        }

        }
    }

    fun showMaintenanceMessage(view: View) {
        Toast.makeText(this, "System is under maintenance.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Updates the cache when the stored flag differs from it, but changes views only when the user
     * has become subscribed. Becoming unsubscribed updates the flag without touching the UI.
     */
    private fun refreshSubscription(context: LogoSubCategoryActivity) {
        if (context.subscribed != MySharedPreferences(context).isSubscribe) {
            context.subscribed = MySharedPreferences(context).isSubscribe
            if (context.subscribed) {
                // Runs on a background looper, so view updates go to the UI thread
                context.runOnUiThread {
                    context.binding.premiumButton.goneView()
                    context.logoItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Opens this app's system details page so a permanently denied permission can be granted
     * there. A null activity does nothing.
     */
    fun openAppSettings(context: Activity?) {
        if(context == null)
            return
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }
    /**
     * Logs an analytics event, then asks for the storage permission through Dexter. The editor
     * starts only when the permission is granted, and every path clears the ActivityPrefs open
     * flag.
     */
    fun moveToEditText(item: LogoData, logoText: String) {
        Log.d("TAG", "onSubItemEvent: --2->" + item)
        logFirebaseEvent(this, "SubCategory_item_click_TA","HomeAct -> categoriesAct -> SubCategory -> ItemClick -> EditScreen")

        Dexter.withContext(this).withPermission(storagePermission).withListener(object : PermissionListener {
            override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                ActivityPrefs(this@LogoSubCategoryActivity).setActivityOpen(false)
                // Only a permanent denial gets the dialog that leads to the settings page. An
                // ordinary denial returns silently.
                if (permissionDeniedResponse.isPermanentlyDenied) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this@LogoSubCategoryActivity)
                    builder.setTitle("Permission Required")
                    builder.setMessage("Storage Permission are required to save Image into External Storage")
                    builder.setPositiveButton(
                        "OK"
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        openAppSettings(this@LogoSubCategoryActivity)
                    }
                    builder.setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()
                    }
                    // Skips the dialog when the activity is finishing, so it is never attached to
                    // a window that is going away.
                    if (!isFinishing) {
                        builder.create().show()
                    }
                }
            }

            override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {

                // Users who are not subscribed see an interstitial first while
                // Constants.showSplash is true. The editor then starts from the ad callback.
                if (!MySharedPreferences(this@LogoSubCategoryActivity).isSubscribe &&  Constants.showSplash == true) {

                    this@LogoSubCategoryActivity.showInterstitialAd {

                        ActivityPrefs(this@LogoSubCategoryActivity).setActivityOpen(false)
                        val intent = Intent(
                            this@LogoSubCategoryActivity,
                            AddTextActivity1::class.java
                        )
                        intent.putExtra("isGameSelected", isGameSelected)
                        // Joins the title and the logo id; for example, title "Logo" and id 42
                        // give "Logo_42".
                        intent.putExtra("subCategory", "$logoTitle" + "_" + "${item.id}")
                        intent.putExtra("LOGO", item)
                        intent.putExtra("TEXT", logoText)
                        intent.putExtra("mode", "LOGO")
                        startActivity(intent)

                    }
                }
                else {
                    ActivityPrefs(this@LogoSubCategoryActivity).setActivityOpen(false)
                    val intent = Intent(this@LogoSubCategoryActivity, AddTextActivity1::class.java)
                    intent.putExtra("isGameSelected", isGameSelected)
                    intent.putExtra("subCategory", "$logoTitle" + "_" + "${item.id}")
                    intent.putExtra("LOGO", item)
                    intent.putExtra("TEXT", logoText)
                    intent.putExtra("mode", "LOGO")
                    startActivity(intent)


                }
            }

            // No rationale is shown; the request goes straight on to the system prompt.
            override fun onPermissionRationaleShouldBeShown(
                permissionRequest: PermissionRequest,
                permissionToken: PermissionToken
            ) {
                ActivityPrefs(this@LogoSubCategoryActivity).setActivityOpen(false)
                permissionToken.continuePermissionRequest()
            }
        }).check()

    }

    /**
     * Keeps only the first three channels and drops alpha. For example, "rgba(28, 104, 70, 0.7)"
     * becomes "#1c6846". A non-integer channel or fewer than three parts throws, and the method
     * returns null.
     */
    fun rgbaToHex(color: String): String? {
        return try {
            val rgbaValues = color.substringAfter("rgba(").substringBefore(")").split(",").map { it.trim() }
            val r = rgbaValues[0].toInt()
            val g = rgbaValues[1].toInt()
            val b = rgbaValues[2].toInt()

            String.format("#%02x%02x%02x", r, g, b)
                .also {
                    Log.d(
                        "LogoSubCategoryActivity",
                        "rgbaToHexa: ${it == "#1c6846b5"}"
                    )
                }
        } catch (e: Exception) {
            Log.e("LogoSubCategoryActivity", "exception:${e.printStackTrace()}")
            null
        }
    }

    /**
     * Increments the shared Constants.fontIndex and stores it under "adSeeALlCount" in the
     * "AppLaunchCount" preferences. apply() writes it asynchronously.
     */
    fun incrementLaunchCount() {
        appLaunchPrefs = getSharedPreferences("AppLaunchCount", Context.MODE_PRIVATE)
        Constants.fontIndex++
        appLaunchPrefs.edit().putInt("adSeeALlCount", Constants.fontIndex).apply()

    }

    /**
     * Each back press raises the shared counter. When the counter reaches exactly 2, it is reset
     * to 0, and if Constants.showRewarded is true, an interstitial runs before leaving. Starting
     * from 0, the first press leaves directly and the second shows the ad.
     */
    override fun onBackPressed() {
        incrementLaunchCount()
        Log.d("TAG", "11bind: adSeeALlCount-3--2-->" + Constants.fontIndex)
        if (Constants.fontIndex == 2) {
            Log.d("TAG", "11bind: adSeeALlCount---2-->" + Constants.fontIndex)
            Constants.fontIndex = 0
            val shouldShowSplash = Constants.showRewarded == true
            if (shouldShowSplash) {
                showInterstitialAd {

                    // When SplashScreenActivity asks for it, the flag is cleared and the home
                    // screen opens in place of this activity. Otherwise the default back handling
                    // runs.
                    if (SplashScreenActivity.openHomeOnBack) {
                        SplashScreenActivity.openHomeOnBack = false
                        val intent = Intent(
                                this@LogoSubCategoryActivity,
                                NewHomeMainActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    } else {
                        // Normal back behavior
                        super.onBackPressed()
                    }

                }
            } else {
                if (SplashScreenActivity.openHomeOnBack) {
                    SplashScreenActivity.openHomeOnBack = false
                    val intent = Intent(this@LogoSubCategoryActivity, NewHomeMainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Normal back behavior
                    super.onBackPressed()
                }
            }

        } else {

            if (SplashScreenActivity.openHomeOnBack) {
                SplashScreenActivity.openHomeOnBack = false
                val intent = Intent(this@LogoSubCategoryActivity, NewHomeMainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Normal back behavior
                super.onBackPressed()
            }

        }
    }

    companion object {
        /**
         * Shared by every instance; holds the last network state reported to setupObservers and
         * starts as false. handleLogoResource reads it to choose between the server-issue view and
         * the offline overlay.
         */
        var connected = false
    }
}

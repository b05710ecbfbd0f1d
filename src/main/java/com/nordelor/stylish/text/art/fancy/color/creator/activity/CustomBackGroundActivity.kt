/*
 * Lets the user pick a background for the text editor and then opens the editor or the crop screen
 * with that choice. The choices are a row of preset colour swatches, a free colour picker, three
 * transparent drawables, a gallery image, and three grids of category images fetched from the
 * network. Before starting the editor, most paths reset background state kept on AddTextActivity1,
 * so only the new choice applies, and they pass the choice as an intent extra. The three grids
 * share one loader, loadCategoryData, which fills a backing list that its adapter holds by
 * reference. onResume reloads the grids once after a subscription, so lock and coin values are
 * recomputed, and a FlagHolder flag keeps that reload from repeating on every resume.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import colorpicker.OnColorChangedListener
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BgColorAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.CategoryAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.colorPickerDialog.ColorPickerDialog
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.threeD.ThreeDItemActivity
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logFirebaseEvent as logEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.ycropN.YCropActvity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import app.binding.CustomChooseBackgroundBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import splitinstall.QL.sZXM

import picker.PickImageContract

import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class CustomBackGroundActivity : AppCompatActivity() {
    /**
     * Built again by each showColorPicker call; it is held here so its listener can be attached
     * between create() and show().
     */
    private var colorPickerDialog: ColorPickerDialog? = null
    lateinit var binding: CustomChooseBackgroundBinding

    /**
     * Set in onCreate from the launching intent: 1 when the extra is absent, and 0 only when there
     * is no intent at all.
     */
    private var categoryId: Int? = null
    private var param = 0
    /**
     * Page number sent with the love and 3D category requests; it starts at 1.
     */
    private var categoryPage = 1

    private var natureCount = 1
    private var colorAdapter: BgColorAdapter? = null
    /**
     * Last colour confirmed in the custom colour picker, stored just before the editor is opened
     * with it.
     */
    private var pickedColor: Int? = null

    /**
     * Chosen once, when the activity is constructed: API 33 and above ask for READ_MEDIA_IMAGES,
     * older versions ask for WRITE_EXTERNAL_STORAGE.
     */
    private val storagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /**
     * Backing lists for the nature and love grids. loadCategoryData clears and refills them in
     * place, and the adapter keeps the same list object, so it sees the new items without being
     * given a new list.
     */
    private val natureItems = mutableListOf<CategoryItem>()
    private val loveItems = mutableListOf<CategoryItem>()

    @SuppressLint("NotifyDataSetChanged")
    private fun setupColorList() {
        val colorList = ArrayList<Int>()
        colorList.add(Color.parseColor("#FF876D"))
        colorList.add(Color.parseColor("#6D8DFF"))
        colorList.add(Color.parseColor("#AD6DFF"))
        colorList.add(Color.parseColor("#FF6DDF"))
        colorList.add(Color.parseColor("#fecf8d"))
        colorList.add(Color.parseColor("#fe6a42"))
        colorList.add(Color.parseColor("#16598c"))
        colorList.add(Color.parseColor("#75c2c0"))
        colorList.add(Color.parseColor("#6547f1"))
        colorList.add(Color.parseColor("#24c358"))
        colorList.add(Color.parseColor("#f798ff"))
        colorList.add(Color.parseColor("#feff98"))
        colorList.add(Color.parseColor("#e9b946"))
        colorList.add(Color.parseColor("#ef4219"))
        colorList.add(Color.parseColor("#1d651a"))
        colorList.add(Color.parseColor("#8c196d"))
        colorList.add(Color.parseColor("#1c2581"))
        colorList.add(Color.parseColor("#50800b"))
        colorList.add(Color.parseColor("#d5d8ff"))
        colorList.add(Color.parseColor("#c3e99e"))
        colorList.add(Color.parseColor("#fce5c5"))
        colorList.add(Color.parseColor("#9eace9"))
        colorList.add(Color.parseColor("#d5f8ff"))
        colorList.add(Color.parseColor("#c5fce8"))
        colorList.add(Color.parseColor("#4e4f08"))
        colorList.add(Color.parseColor("#ffa729"))
        colorList.add(Color.parseColor("#ffd5f8"))
        colorList.add(Color.parseColor("#4f3a08"))
        colorList.add(Color.parseColor("#582009"))
        colorList.add(Color.parseColor("#541198"))
        colorList.add(Color.parseColor("#98ffbf"))
        colorList.add(Color.parseColor("#117078"))
        colorList.add(Color.parseColor("#44bfd5"))
        colorList.add(Color.parseColor("#826619"))
        colorList.add(Color.parseColor("#36c5ce"))
        colorList.add(Color.parseColor("#e99ac1"))
        colorList.add(Color.parseColor("#624f82"))
        colorList.add(Color.parseColor("#1e7bd2"))
        colorList.add(Color.parseColor("#d44e58"))

        colorAdapter = BgColorAdapter(this, colorList, object : BgColorAdapter.OnBgColorClickListener {
            override fun onColorClick(pos: Int) {
                try {
                    // Clears saved text, background path and background resource (-1) so the
                    // editor applies only the colour passed as SELECTED_COLOR; any exception,
                    // including a bad position, is swallowed and the tap does nothing.
                    AddTextActivity1.setSavedText("")
                    AddTextActivity1.setBgPath("")
                    AddTextActivity1.setBgResource(-1)
                    val data = colorList[pos]
                    val i = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java)
                    i.putExtra("SELECTED_COLOR", data)
                    startActivity(i)
                } catch (_: Exception) {}
            }
        })

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewChooseColorBackground.layoutManager = layoutManager
        binding.recyclerViewChooseColorBackground.adapter = colorAdapter
    }

    /**
     * Shared loader for one category grid. It shows the spinner, requests the page asynchronously,
     * and on the callback either shows the empty layout or refills dataList and attaches a
     * 3-column grid with the given adapter.
     */
    private fun loadCategoryData(
        catId: Int,
        page: Int,
        progressBar: ProgressBar,
        recyclerView: RecyclerView,
        noDataLayout: View,
        errorLayout: View,
        adapter: RecyclerView.Adapter<*>,
        dataList: MutableList<CategoryItem>
    ) {
        MainScope().launch {
            // Loading state: the spinner is shown and both the grid and the empty layout are
            // hidden until the callback decides which one to show.
            progressBar.showView()
            noDataLayout.hideView()
            recyclerView.hideView()

            try {
                // The result comes back through this callback, not through the coroutine. Every
                // path through it hides the spinner.
                val callback = object : CategoryCallback<Any?> {
                    override fun onSuccess(response: Any?) {
                        // A null response passes through the cast as null and ends in the empty
                        // state in handleResponse.
                        handleResponse(response as CategoryResponse?)
                    }

                    override fun onError(errorMessage: String?) {
                        Log.d("TAG", "onError: ---$errorMessage")
                        progressBar.hideView()
                        recyclerView.hideView()
                        noDataLayout.showView()
                    }

                    private fun handleResponse(response: CategoryResponse?) {
                        // Empty state when the code is "0" or there is no data. A null response
                        // counts as empty: response?.data is null, and isNullOrEmpty() is true for
                        // a null receiver.
                        if (response?.responseCode == "0" || response?.data.isNullOrEmpty()) {
                            Log.d("TAG", "onError: ====${response?.responseCode}")
                            progressBar.hideView()
                            recyclerView.hideView()
                            noDataLayout.showView()
                            return
                        }

                        noDataLayout.hideView()
                        recyclerView.showView()
                        // Cleared before refilling so the grid shows only this response, not this
                        // response added to earlier ones.
                        dataList.clear()
                        response?.data?.forEach { item ->
                            item?.let {
                                // Subscribers get every item unlocked and free of coins.
                                val cat = CategoryItem().apply {
                                    // For example, a server item with isPremium=1, isLock=1 and
                                    // coin=20 stays 1, 1, 20 for a non-subscriber and becomes 0,
                                    // 0, 0 for a subscriber. A missing coin value becomes 0.
                                    isPremium = if (it.isPremium == 1 && !MySharedPreferences(this@CustomBackGroundActivity).isSubscribe) 1 else 0
                                    isLock = if (it.isLock == 1 && !MySharedPreferences(this@CustomBackGroundActivity).isSubscribe) 1 else 0
                                    coin = if (MySharedPreferences(this@CustomBackGroundActivity).isSubscribe) 0 else it.coin ?: 0
                                    id = it.id
                                    image = it.image
                                    thumbImage = it.thumbImage
                                }
                                dataList.add(cat)
                            }
                        }
                        // The layout manager and adapter are assigned again on every successful
                        // load, replacing whatever the grid had before.
                        recyclerView.layoutManager =
                            GridLayoutManager(this@CustomBackGroundActivity, 3, GridLayoutManager.VERTICAL, false)
                        recyclerView.adapter = adapter
                        progressBar.hideView()
                        // On success the connectivity layout is hidden together with the spinner.
                        errorLayout.hideView()
                    }
                }

                // Enqueues the request with the activity, the job from SplashScreenActivity, the
                // fixed arguments 5 and 0, the category id and the page. The callback is invoked
                // later, when the request completes.
                APICallEnqueue.categ(
                    this@CustomBackGroundActivity,
                    SplashScreenActivity.getApiJob(),
                    5,
                    catId,
                    0,
                    page,
                    callback
                )
            } catch (e: Exception) {
                // Only reached if building or enqueueing the request throws. The grid then falls
                // back to the empty layout, the same as a failed response.
                e.printStackTrace()
                progressBar.hideView()
                recyclerView.hideView()
                noDataLayout.showView()
            }
        }
    }

    /**
     * Nature grid: category 41, always page 1. A tapped item opens the editor with its id and
     * image URL; a new adapter is created on every call.
     */
    private fun loadNatureData() = loadCategoryData(
        catId = 41,
        page = 1,
        progressBar = binding.progressBar1,
        recyclerView = binding.recyclerViewNature,
        noDataLayout = binding.llNodataFound,
        errorLayout = binding.llInternetConnection,
        adapter = CategoryAdapter(this, natureItems, object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CategoryItem) {
                val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
                    putExtra("ITEM_ID", item.id)
                    putExtra("ITEM_IMAGE", item.image)
                }
                startActivity(intent)
            }
        }),
        dataList = natureItems
    )

    /**
     * Love grid: category 39, requested at categoryPage. Tapping works the same way as in the
     * nature grid.
     */
    private fun loadLoveData() = loadCategoryData(
        catId = 39,
        page = categoryPage,
        progressBar = binding.progressBarLove,
        recyclerView = binding.recyclerViewLove,
        noDataLayout = binding.llNodataFoundLove,
        errorLayout = binding.llInternetConnectionLove,
        adapter = CategoryAdapter(this, loveItems, object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CategoryItem) {
                val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
                    putExtra("ITEM_ID", item.id)
                    putExtra("ITEM_IMAGE", item.image)
                }
                startActivity(intent)
            }
        }),
        dataList = loveItems
    )

    /**
     * 3D grid: category 32. It fills the companion's categoryItems, so its content outlives this
     * activity instance and is what getItems() returns to other callers.
     */
    private fun loadThreeDData() = loadCategoryData(
        catId = 32,
        page = categoryPage,
        progressBar = binding.progressBar3d,
        recyclerView = binding.recyclerView3d,
        noDataLayout = binding.llNodataFoundLove3d,
        errorLayout = binding.llInternetConnectionLove3d,
        adapter = CategoryAdapter(this, categoryItems, object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CategoryItem) {
                val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
                    putExtra("ITEM_ID", item.id)
                    putExtra("ITEM_IMAGE", item.image)
                }
                startActivity(intent)
            }
        }),
        dataList = categoryItems
    )

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated and set, so it applies to the activity before any
        // view exists.
        Constants.prepareActivity(this)

        binding = CustomChooseBackgroundBinding.inflate(layoutInflater)

        // Edge-to-edge insets are set up on the inflated views before they become the content
        // view.
        setupEdgeToEdge(binding.rootLayout, binding.statusBarView, false)

        setContentView(binding.root)
        setupColorList()
        // When ads are off, the placeholder and its card are hidden at once. Otherwise both stay
        // as the layout defines them until the listener shows them on onAdShown or hides them on
        // onAdError.
        if (Constants.shouldShowAds()) {
            NativeAdHelper.DefaultNativeAdLoader().load(
                activity = this,
                isSubscribed = MySharedPreferences(this).isSubscribe,
                flAdplaceholder = binding.flAdPlaceholderSub,
                nativeLayoutId = R.layout.ad_main_screen_new,
                type = NativeAD.NativeFull,
                listener = object : NativeAdListener {
                    override fun onAdError() {
                        AdLogger.log("JOHN DOE", "OnNativeAdsError")
                        binding.flAdPlaceholderSub.visibility = View.GONE
                        binding.adBackCardSubCategory.visibility = View.GONE
                    }

                    override fun onAdShown() {
                        AdLogger.log(sZXM.bWBLIyWdlMxUXM, "OnNativeAdsShow")
                        binding.flAdPlaceholderSub.visibility = View.VISIBLE
                        binding.adBackCardSubCategory.visibility = View.VISIBLE
                    }

                    override fun onAdClicked() {
                        AdLogger.log("JOHN DOE", "OnNativeAdsClick")
                    }
                }
            )

        } else {
            binding.flAdPlaceholderSub.visibility = View.GONE
            binding.adBackCardSubCategory.visibility = View.GONE
        }

        // The safe call covers a null intent (result 0), while a missing extra gives the default
        // 1.
        categoryId = intent?.getIntExtra("CategoryId", 1) ?: 0
        param = intent.getIntExtra("param", 0)

        binding.btnBack.setOnClickListener { onBackClicked(it) }
        binding.cardGalleryClick.setOnClickListener { onGalleryClicked(it) }
        // The three loads run side by side; each one uses its own spinner, grid and empty layout,
        // so they do not interfere.
        loadNatureData()
        loadLoveData()
        loadThreeDData()

        binding.txtSingleColorTextImage.setOnClickListener { onTransparentClicked(it) }
        binding.txtSingleColorTextImage1.setOnClickListener { onTransparent1Clicked(it) }
        binding.txtSingleColorTextImage2.setOnClickListener { onTransparent2Clicked(it) }


        // Non-subscribers are sent to the premium screen; subscribers only get a toast.
        binding.premiumChooseBack.setOnClickAction {
            if (!MySharedPreferences(this).isSubscribe) {
                Constants.openPremium(this,"SettingsActivity")
            } else {
                Toast.makeText(this@CustomBackGroundActivity, "you are a Pro User", Toast.LENGTH_LONG)
                    .show()
            }
        }
        binding.settingChooseBack.setOnClickAction{
            startActivity(
                Intent(
                    this@CustomBackGroundActivity,
                    SettingActivity::class.java
                )
            )
        }
        binding.customSelectionColor.setOnClickAction {
            showColorPicker()
        }

        binding.cardMoreBackGround.setOnClickAction {
            startActivity(Intent(this, MoreBgActivity::class.java))
        }

        binding.card3D.setOnClickAction {
            logEvent(this,"CustomBackgroundAct","CustomBackgroundAct -> 3dText")
            startActivity(
                Intent(
                this@CustomBackGroundActivity,
                ThreeDItemActivity::class.java
            )
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Once the subscriber reload has happened, later resumes skip all of this. For example,
        // the first resume after subscribing finds the flag false, reloads the three grids, and
        // sets the flag to true; the next resume returns here.
        if (FlagHolder.isSubscribeReloaded()) return

        // A subscriber's grids are reloaded so handleResponse recomputes isPremium, isLock and
        // coin as 0.
        if (MySharedPreferences(this).isSubscribe) {
            Log.d("TAG", "onResume: isisSubscibeFirst=-223-->" + MySharedPreferences(this).isSubscribe)
            loadNatureData()
            loadLoveData()
            loadThreeDData()
            FlagHolder.setSubscribeReloaded(true)
        } else {
            Log.d("TAG", "onResume: isisSubscibeFirst=-134-->" + MySharedPreferences(this).isSubscribe + " ++" + FlagHolder.isSubscribeReloaded())
            // Keeps the flag false while not subscribed, so a subscription made later still
            // triggers one reload.
            FlagHolder.setSubscribeReloaded(false)
        }
    }

    // region Clicks
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onGalleryClicked(view: View) {
        // Clears saved text, colour and resource so the gallery image becomes the only background.
        // The two FlagHolder flags mark the gallery path, and isClickGallery is later passed to
        // the crop screen.
        AddTextActivity1.setSavedText("")
        AddTextActivity1.setBgColor(-1)
        AddTextActivity1.setBgResource(-1)

        FlagHolder.setFromGallery(true)
        FlagHolder.setClickGallery(true)
        logEvent(this,"CustomBackgroundAct","CustomBackgroundAct -> Gallery")

        // Permission flow. If granted, the picker is launched. If permanently denied, a dialog
        // offers the app settings screen. If denied otherwise, nothing is shown. If a rationale is
        // due, the request simply continues without showing one. Each branch first calls
        // setActivityOpen(false).
        Dexter.withContext(this)
            .withPermission(storagePermission)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    ActivityPrefs(this@CustomBackGroundActivity).setActivityOpen(false)
                    if (response.isPermanentlyDenied) {
                        val builder = AlertDialog.Builder(this@CustomBackGroundActivity)
                        builder.setTitle(resources.getString(R.string.permission_required))
                        builder.setMessage(resources.getString(R.string.permission_content))
                        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            openAppSettings(this@CustomBackGroundActivity)
                        }
                        builder.setNegativeButton(resources.getString(R.string.cancel_)) { dialog, _ -> dialog.dismiss() }
                        // A dialog must not be shown on an activity that is finishing, because its
                        // window may already be gone.
                        if (!this@CustomBackGroundActivity.isFinishing) {
                            builder.create().show()
                        }
                    }
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    ActivityPrefs(this@CustomBackGroundActivity).setActivityOpen(false)
                    FlagHolder.setPickingImage(true)
                    galleryLauncher.launch(null)
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken) {
                    ActivityPrefs(this@CustomBackGroundActivity).setActivityOpen(false)
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * The three transparent buttons differ only in the drawable and the extra key
     * (IMAGE_RESOURCE_ID, IMAGE_RESOURCE_ID1, IMAGE_RESOURCE_ID2), which tells the editor which
     * one was picked. Each clears saved text, path and colour first.
     */
    private fun onTransparentClicked(view: View) {
        AddTextActivity1.setSavedText("")
        AddTextActivity1.setBgPath("")
        AddTextActivity1.setBgColor(-1)

        val id = R.drawable.transperent
        val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
            putExtra("IMAGE_RESOURCE_ID", id)
        }
        startActivity(intent)
    }

    private fun onTransparent1Clicked(view: View) {
        AddTextActivity1.setSavedText("")
        AddTextActivity1.setBgPath("")
        AddTextActivity1.setBgColor(-1)

        val id = R.drawable.transperent1
        val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
            putExtra("IMAGE_RESOURCE_ID1", id)
        }
        startActivity(intent)
    }

    private fun onTransparent2Clicked(view: View) {
        AddTextActivity1.setSavedText("")
        AddTextActivity1.setBgPath("")
        AddTextActivity1.setBgColor(-1)

        val id = R.drawable.transperent2
        val intent = Intent(this@CustomBackGroundActivity, AddTextActivity1::class.java).apply {
            putExtra("IMAGE_RESOURCE_ID2", id)
        }
        startActivity(intent)
    }
    // endregion

    private fun startEditorWithColor(color: Int) {
        val intent = Intent(this, AddTextActivity1::class.java).apply {
            putExtra("SELECTED_COLOR", color)
        }
        startActivity(intent)
    }

    /**
     * Registered in a property initializer, so it runs during construction, before the activity is
     * started, as the Activity Result API requires. The picking flag is cleared whatever the
     * result is; a null URI (picker cancelled) opens nothing.
     */
    var galleryLauncher =
        registerForActivityResult(PickImageContract()) { uri: Uri? ->
            // Open the crop screen with the picked image.
            FlagHolder.setPickingImage(false)
            uri?.let {
                // The same URI string goes into both "bgPath" and YCropActvity.imageUriKey,
                // together with the gallery flag from FlagHolder.
                startActivity(
                    Intent(this, YCropActvity::class.java)
                        .putExtra("bgPath", it.toString())
                        .putExtra("isClickGallery", FlagHolder.isClickGallery())
                        .putExtra(YCropActvity.imageUriKey, it.toString())
                )
            }
        }

    private fun showColorPicker() {
        // Dialog type 1, with presets and an alpha slider, starting from transparent. A fresh
        // dialog is built each time the picker is opened.
        colorPickerDialog = ColorPickerDialog.newBuilder()
            .setDialogType(1)
            .setAllowPresets(true)
            .setColor(Color.TRANSPARENT)
            .setShowAlphaSlider(true)
            .setColor(Color.TRANSPARENT).setColor(Color.TRANSPARENT)
            .create()

        // Attached after create() and before show(). Confirming a colour stores it in pickedColor
        // and opens the editor with it, while onDialogShown does nothing.
        colorPickerDialog!!.setOnColorChangedListener(object : OnColorChangedListener {
            override fun onColorSelected(dialogId: Int, color: Int) {
                pickedColor = color
                startEditorWithColor(color)
            }

            override fun onDialogShown(dialogId: Int) {}
        })

        colorPickerDialog!!.show(supportFragmentManager, "ColorPicker")
    }

    /**
     * A null activity does nothing. Otherwise this opens the system details page for this package
     * in a new task; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack
     * and the recents list once the user leaves it.
     */
    fun openAppSettings(context: Activity?) {
        context?.let { ctx ->
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:${ctx.packageName}")

                var flags = Intent.FLAG_ACTIVITY_NEW_TASK
                flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                flags = flags or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                addFlags(flags)

                ctx.startActivity(this)
            }
        }
    }

    /**
     * categoryItems is held in the companion, so it is not tied to any one activity instance;
     * getItems() returns the list itself, not a copy.
     */
    companion object {
        private val categoryItems = mutableListOf<CategoryItem>()
        fun getItems() = categoryItems
    }
}

/*
 * Shows a two-tab screen of name-art and gaming-logo templates fetched through MainViewModel, and
 * sends a tapped logo to the editor through permission, ad and subscription checks. onViewCreated
 * builds the view model before observeConnectivity, which starts loadTemplates and reacts to
 * network changes. A successful load goes to setupCategories, which fills one RecyclerView per tab
 * in two passes: a short first batch, then the rest 400 ms later. A logo tap does one of three
 * things: it opens the editor at once, opens the subscription screen, or shows a watch-ad dialog
 * whose reward path runs unlockLogo and then UnlockLogoCallback. The loading and connectivity
 * flags live in the companion object, so every instance reads and writes the same values, and the
 * chosen logo name is kept in SubscriptionPrefs and edited through showEditDialog.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.activity.ComboActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.LogoSubCategoryActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.MainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SubscriptionBackgroundActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.MainViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData as ConnectivityObserver
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideKeyboard
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logFirebaseEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper as NativeAdLoader
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdEventListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.RewardCallback
import o6.ItemAdapter
import o6.GameAdapter
import p6.KeyboardHeightProvider
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataModel
import z6.LogoCache
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiClientFactory
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiHelper
import factory.ViewModelFactory

class CategoryFragment : Fragment() {

    /**
     * Created in initViewModel; loadTemplates reads it, so initViewModel has to run before any
     * template request.
     */
    private lateinit var viewModel: MainViewModel

    companion object {
        // Shared across all fragment instances
        private var logoName: String = "TextArt"
        /**
         * Last connectivity value recorded by the observer. It is written after each change is
         * handled, so while a change is being handled it still holds the previous state;
         * loadTemplates reads it to decide whether the server-issue overlay appears.
         */
        private var wasConnected = false
        /**
         * Guards loadTemplates against a second request. It is set on entry and cleared on a
         * LOADING or ERROR result, on a SUCCESS that carries data, and whenever the network drops,
         * so it blocks duplicates only until the request first reports back.
         */
        private var isLoading = false

        /**
         * Returns the last connectivity value any instance recorded, which stays false until the
         * first non-null observer emission.
         */
        fun isConnected(): Boolean = wasConnected
    }

    /**
     * Replaced by a new Dialog on every showEditDialog call; the create and cancel buttons dismiss
     * whichever one is current.
     */
    private var editDialog: Dialog? = null
    /**
     * elapsedRealtime of the last accepted tap on the edit icon, used for the 2000 ms debounce.
     */
    private var lastClickTime: Long = 0

    /**
     * Assigned in onViewCreated; UnlockLogoCallback inserts unlocked logos through it, so it must
     * not be read before the view exists.
     */
    lateinit var draftDb: DraftDatabase

    /**
     * The adapter click listeners read this on each tap, so when onResume refreshes it, tap
     * handling changes without rebuilding the adapters.
     */
    var isSubscribed: Boolean = false
        private set
    /**
     * Created in onViewCreated; both adapter setups build an adapter only when it is non-null.
     * UnlockLogoCallback saves unlocked logos to it, and the click listeners skip the watch-ad
     * dialog for logos it reports as downloaded.
     */
    var logoCache: LogoCache? = null
        private set

    private var watchAdDialog: WatchAdDialogFragment? = null

    /**
     * True while the gaming-logo tab is active. It decides which category name setupCategories
     * matches and is sent to LogoSubCategoryActivity and to the editor.
     */
    var isGameSelected: Boolean = false
        private set
    var itemAdapter: ItemAdapter? = null
        private set
    var gameAdapter: GameAdapter? = null
        private set

    // Keyboard detection
    private var isKeyboardShown: Boolean = false
    /**
     * Rebuilt on each showEditDialog call; its observer keeps isKeyboardShown current.
     */
    private lateinit var heightProvider: KeyboardHeightProvider

    /**
     * Overwritten by every category not named "Name Art" in setupCategories, so the last such
     * category wins.
     */
    private var logoSubCategories: ArrayList<SubCategory> = arrayListOf()
    private var nameArtSubCategories: ArrayList<SubCategory> = arrayListOf()

    private val nameArtVisible: ArrayList<SubCategory> = arrayListOf()
    private val logoVisible: ArrayList<SubCategory> = arrayListOf()

    /**
     * Index limit of the first batch: items with an index up to and including this value go in
     * first, so 5 means six items. After the second pass it holds the full list size until
     * setupCategories resets it to 5.
     */
    private var nameArtLoadedCount = 5
    /**
     * Same role as nameArtLoadedCount, for the gaming-logo list.
     */
    private var logoLoadedCount = 5

    /**
     * From Android 13 (API 33) image reading is requested through READ_MEDIA_IMAGES; older
     * versions ask for external-storage write access instead.
     */
    private val storagePermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failure to register the context is swallowed, so the fragment still attaches.
        try {
            TextArtApplication.ContextHelper.attach(context)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_category, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        draftDb = DraftDatabase.getDatabase(requireActivity())

        // Cached here; onResume compares it with the stored value to detect a change made
        // elsewhere, such as on the subscription screen.
        isSubscribed = SubscriptionPrefs(requireContext()).isSubscribe()

        if (isSubscribed) {
            requireView().findViewById<ImageView>(R.id.mIVPremium)
                .hideView()
        } else {
            requireView().findViewById<ImageView>(R.id.mIVPremium).showView()
        }

        // Must exist before setupCategories runs, because both adapter setups attach a null
        // adapter when it is missing.
        logoCache = LogoCache(requireContext())

        // The native ad in fl_adplaceholder receives the subscription flag, and its listener takes
        // no action on any event.
        NativeAdLoader.AdLoaderBuilder().loadNativeAd(
            requireContext(),
            SubscriptionPrefs(activity).isSubscribe(),
            view.findViewById(R.id.fl_adplaceholder),
            R.layout.layout_native_ad_rcv,
            NativeAD.NativeFull,
        object : AdEventListener {
            override fun onAdClicked() {
                // Do nothing
            }

            override fun onAdClosed() {

            }

            override fun onAdLoaded() {

            }
        })
        // The view model has to exist before observeConnectivity, whose first step may call
        // loadTemplates.
        initViewModel()
        observeConnectivity()
        // Only a non-empty saved name replaces the subtitle that comes from the layout.
        if (SubscriptionPrefs(requireContext()).getLogoName() != "") {
            requireView().findViewById<TextView>(R.id.mTVSubTitle)
                .text =
                SubscriptionPrefs(requireContext()).getLogoName()
        }
        logFirebaseEvent(requireActivity(), "screen", "Name Art")
    }

    private fun initViewModel() {
        // The API service is built from the activity and wrapped in ApiHelper, which the factory
        // receives.
        val api = ApiClientFactory.getApiService(requireActivity())
        val apiHelper = ApiHelper(api)
        val factory = ViewModelFactory(apiHelper)
        // Scoped to this fragment, so the view model survives configuration changes with it but is
        // not shared with the activity.
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
    }

    private fun observeConnectivity() {
        // Requests templates at once, and again from the observer whenever connectivity returns
        // after a drop.
        if (!isLoading) {
            loadTemplates()
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // non-null emission updates the offline overlay and then stores the value in wasConnected.
        ConnectivityObserver(requireActivity()).observe(viewLifecycleOwner) { isConnected ->
            isConnected?.let { connected ->
                if (connected) {
                    requireView().findViewById<ConstraintLayout>(R.id.mCLOffLine)
                        .hideView()
                    // Re-entering this method runs loadTemplates again after a drop. For example,
                    // false then true triggers the reload on the true emission, provided no
                    // request is marked in flight, while repeated true emissions do nothing.
                    if (!wasConnected && !isLoading) {
                        observeConnectivity()
                    }
                } else {
                    // Cleared so a reload is allowed once the network is back, even if the earlier
                    // request never reported.
                    isLoading = false
                    // Swallow touches on the offline overlay
                    requireView().findViewById<ConstraintLayout>(R.id.mCLOffLine)
                        .setOnTouchListener { _, _ -> true }
                    requireView().findViewById<ConstraintLayout>(R.id.mCLOffLine)
                        .showView()
                    // Retry here only shows a message; the reload itself comes from the observer
                    // when connectivity returns.
                    requireView().findViewById<View>(R.id.mIncludeOffline)
                        .findViewById<TextView>(R.id.txtRetry)
                        .setOnClickListener {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.please_connect_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                }
                // Written last so that the check above compares against the previous emission.
                wasConnected = connected
            }
        }
    }

    private fun loadTemplates() {
        // Skips while a request is marked in flight; see isLoading for when that mark is cleared.
        if (isLoading) return
        isLoading = true
        // The activity is the lifecycle owner, so this observer stays active for as long as the
        // activity is started, independent of this fragment's view.
        viewModel.getTemplate(1).observe(requireActivity()) { resource ->
            resource?.let {
                when (it.status) {
                    // Shows the progress bar and hides the content. isLoading is already cleared
                    // at this point, so another loadTemplates call can start while this one is
                    // still pending.
                    Status.LOADING -> {
                        isLoading = false
                        requireView().findViewById<ProgressBar>(R.id.mProgressBar)
                            .showView()
                        requireView().findViewById<ConstraintLayout>(R.id.mCLContainer)
                            .hideView()
                    }

                    // A SUCCESS without data changes nothing, and the progress bar stays visible.
                    Status.SUCCESS -> {
                        resource.data?.let { response ->
                            requireView().findViewById<ConstraintLayout>(R.id.mCLContainer)
                                .showView()
                            requireView().findViewById<ProgressBar>(R.id.mProgressBar)
                                .hideView()
                            isLoading = false

                            // The response's category list is cast to ArrayList before
                            // setupCategories splits it by category name.
                            val data = response.data as ArrayList<DataModel>
                            setupCategories(data)
                        }
                    }

                    Status.ERROR -> {
                        requireView().findViewById<ConstraintLayout>(R.id.mCLContainer)
                            .showView()
                        requireView().findViewById<ProgressBar>(R.id.mProgressBar)
                            .hideView()
                        isLoading = false
                        // The server-issue overlay appears only when the network was up, since an
                        // offline failure is already covered by the offline overlay; its retry
                        // button only shows a maintenance message.
                        if (wasConnected) {
                            requireView().findViewById<ConstraintLayout>(R.id.mCLServerIssue)
                                .showView()
                            requireView().findViewById<View>(R.id.mIncludeServerIssue)
                                .findViewById<TextView>(R.id.txtRetry1).setOnClickListener {
                                    Toast.makeText(
                                        requireActivity(),
                                        requireActivity().getString(R.string.system_is_under_maintenance),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.mCLServerIssue)
                                .hideView()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun setupCategories(data: ArrayList<DataModel>) {
        // The category whose name matches the active tab triggers the name-art adapter build
        // below.
        val currentTemplateName = if (isGameSelected) "Logo" else "Name Art"

        // Each category named exactly "Name Art" supplies the name-art list. Any other category
        // becomes the logo list and rebuilds the gaming adapter immediately, with its count reset
        // to 5.
        data.forEachIndexed { index, category ->
            if (category.name == "Name Art") {
                nameArtSubCategories = category.subCategory as ArrayList<SubCategory>
            } else {
                logoSubCategories = category.subCategory as ArrayList<SubCategory>
                logoLoadedCount = 5
                setupGameAdapter(logoSubCategories, null)
            }
            // This runs when the active tab's category is reached, using nameArtSubCategories as
            // filled so far. With the gaming tab active the match is "Logo", so the name-art list
            // holds whatever earlier entries set.
            if (category.name == currentTemplateName) {
                Log.d("MainActivity", "setHeaderAdapter: ${category.subCategory?.size}")
                // Reset because an earlier second pass left it at the full list size; otherwise
                // the first batch would hold everything.
                nameArtLoadedCount = 5
                setupNameArtAdapter(nameArtSubCategories, null)
            }
        }

        // With the count at 5, indices 0 to 5 are copied, six items per list.
        logoSubCategories.forEachIndexed { index, category ->
            if (index <= logoLoadedCount) {
                logoVisible.add(category)
            }
        }

        nameArtSubCategories.forEachIndexed { index, category ->
            if (index <= nameArtLoadedCount) {
                nameArtVisible.add(category)
            }
        }

        // The tab listeners are attached only after a successful load, so the tabs do not respond
        // before then. Switching tabs only swaps styling and which RecyclerView is visible; both
        // lists stay built.
        requireView().findViewById<ConstraintLayout>(R.id.mCLGame).setOnClickListener { view ->
            logFirebaseEvent(requireActivity(), "screen", "Gaming Logo")
            // LogoSubCategoryActivity and LogoAccessCallback read this later, so the screens they
            // open know which tab the tap came from.
            isGameSelected = true
            requireView().findViewById<ConstraintLayout>(R.id.mCLGame)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_select_btn))
            requireView().findViewById<ImageView>(R.id.mIVGame)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_select))
            requireView().findViewById<TextView>(R.id.mTVGame)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<ConstraintLayout>(R.id.mCLArt)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_unselect_btn))
            requireView().findViewById<ImageView>(R.id.mIVArt)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_name_art_unselect))
            requireView().findViewById<TextView>(R.id.mTVArt)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            requireView().findViewById<RecyclerView>(R.id.mRVItem)
                .visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.mRVItemGame)
                .visibility = View.VISIBLE
        }

        // Mirror of the gaming-tab handler: name art is styled as selected and mRVItem is shown.
        requireView().findViewById<ConstraintLayout>(R.id.mCLArt).setOnClickListener { view ->
            logFirebaseEvent(requireActivity(), "screen", "Name Art")
            isGameSelected = false
            requireView().findViewById<ConstraintLayout>(R.id.mCLArt)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_select_btn))
            requireView().findViewById<ImageView>(R.id.mIVArt)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_name_art_select))
            requireView().findViewById<TextView>(R.id.mTVArt)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<ConstraintLayout>(R.id.mCLGame)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_unselect_btn))
            requireView().findViewById<ImageView>(R.id.mIVGame)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gaming_unselect))
            requireView().findViewById<TextView>(R.id.mTVGame)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            requireView().findViewById<RecyclerView>(R.id.mRVItem)
                .visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.mRVItemGame)
                .visibility = View.GONE
        }

        // Taps within 2000 ms of the last accepted one are ignored. For example, after a tap
        // accepted at 10000 ms, a tap at 11500 is dropped and one at 12100 opens the dialog.
        // elapsedRealtime is unaffected by wall-clock changes.
        requireView().findViewById<ImageView>(R.id.mIVEdit).setOnClickListener { view ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            showEditDialog()
        }

        // Opens the subscription screen without a request code, unlike the premium-logo path.
        requireView().findViewById<ImageView>(R.id.mIVPremium).setOnClickListener { view ->
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    SubscriptionBackgroundActivity::class.java
                ).putExtra(
                    "AppOpen", "SettingsActivity"
                )
            )
        }
    }

    /**
     * Builds the name-art adapter in two passes: it first submits a short head of the list, then
     * 400 ms later applyNameArtList appends the rest. A null categories list leaves the current
     * adapter untouched, and a non-null visible list replaces the computed head.
     */
    private fun setupNameArtAdapter(
        categories: List<SubCategory>?,
        visible: ArrayList<SubCategory>?
    ) {
        if (categories == null) return

        var filteredCategories = arrayListOf<SubCategory>()
        // With nameArtLoadedCount at 5 and 20 categories, indices 0 to 5 go into the first batch.
        if (visible == null) {
            categories.forEachIndexed { index, category ->
                if (index <= nameArtLoadedCount) {
                    filteredCategories.add(category)
                }
            }
        } else {
            filteredCategories = visible
        }

        // Posted so the reset runs after the pending layout pass, returning the shared scroll view
        // to the top.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollview).post {
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
                .scrollTo(0, 0)
        }

        requireView().findViewById<RecyclerView>(R.id.mRVItem).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.mRVItem).isNestedScrollingEnabled = false
        // When logoCache is null the let yields null, and the RecyclerView is given no adapter.
        requireView().findViewById<RecyclerView>(R.id.mRVItem).adapter = logoCache?.let { cache ->
            this@CategoryFragment.itemAdapter = ItemAdapter(
                requireActivity(),
                cache,
                object : ItemAdapter.Listener<SubCategory> {
                    // A null logo does nothing, and subscribers go straight to the editor. Others
                    // pass two gates in order: a locked logo not yet in the cache opens the
                    // watch-ad dialog, then a premium logo opens the subscription screen, while a
                    // locked logo already in the cache passes the first gate. The text sent on is
                    // the saved name when isApplied() is true, otherwise the adapter's logoName,
                    // otherwise "TextArt".
                    override fun onSubItemClick(
                        categoryData: SubCategory,
                        logo: Logo?,
                        logoType: Int,
                        logoName: String?
                    ) {
                        Log.d("TAG", "onSubItemClick: $logoName ${categoryData.name}")
                        if (logo != null) {
                            if (isSubscribed) {
                                val data = convertToLogoData(logo)
                                openLogoEditor(
                                    categoryData,
                                    data,
                                    if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(
                                        requireContext()
                                    ).getLogoName() else (logoName ?: "TextArt")
                                )
                            } else {
                                if (logo.isLock == 1) {
                                    // The cache lookup uses the logo's image name, falling back to
                                    // "logo" when it has none.
                                    if (!cache.isDownloaded(logo.logoImage ?: "logo")) {
                                        showWatchAdDialog(categoryData, logo, if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(requireContext()).getLogoName()  else (logoName ?: "TextArt"))
                                        return
                                    }
                                }
                                if (logo.isPremium == 1) {
                                    // Uses request code 1000, the same code the watch-ad dialog's
                                    // subscribe action uses.
                                    startActivityForResult(
                                        Intent(
                                            requireActivity(),
                                            SubscriptionBackgroundActivity::class.java
                                        ).putExtra("AppOpen", "SettingsActivity"),
                                        1000
                                    )
                                } else {
                                    val data = convertToLogoData(logo)
                                    openLogoEditor(
                                        categoryData,
                                        data,
                                        if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(
                                            requireContext()
                                        ).getLogoName() else (logoName ?: "TextArt")
                                    )
                                }
                            }
                        }
                    }

                    // Opens the full list of one subcategory; null ids are sent as 0, and the
                    // current tab flag goes along.
                    override fun onCategoryClick(category: SubCategory?, position: Int) {
                        startActivity(
                            Intent(
                                requireActivity(), LogoSubCategoryActivity::class.java
                            ).putExtra("mTVTitle", category?.name)
                                .putExtra("isGameSelected", isGameSelected)
                                .putExtra("SubCategoryId", category?.id ?: 0)
                                .putExtra("CategoryId", category?.categoryNewId ?: 0)
                        )
                    }
                })
            try {
                filteredCategories.distinctBy { it.name }
                itemAdapter!!.submitList(ArrayList(filteredCategories))
            } catch (e: Exception) {
            }
            Log.d("setItemAdapter", "setItemAdapter: apply ")
            itemAdapter!!.submitList(ArrayList(filteredCategories))
            // The Handler runs on the current looper, which is the main one here because LiveData
            // observers run there. The 400 ms delay lets the short first batch show before the
            // full list arrives.
            Handler(Looper.myLooper()!!).postDelayed({
                applyNameArtList(categories, filteredCategories)
            }, 400)
            this@CategoryFragment.itemAdapter
        }
    }

    /**
     * Second pass: appends every item past the first batch to the same list, records the new size
     * and resubmits. For example, 20 categories with the count at 5 start with 6 items; 14 are
     * appended and nameArtLoadedCount becomes 20. Any failure, such as the view being gone when
     * requireView runs, is swallowed.
     */
    private fun applyNameArtList(
    categories: List<SubCategory>,
    filteredCategories: ArrayList<SubCategory>
    ) {
        try {
            categories.forEachIndexed { index, category ->
                if (index > nameArtLoadedCount) {
                    filteredCategories.add(category)
                }
            }

            filteredCategories.let {
                val uniqueList = it.distinctBy { it.name }
                uniqueList
            }
            nameArtLoadedCount = filteredCategories.size
            // The list itself is submitted here, whereas the first pass submitted a copy.
            filteredCategories.let { itemAdapter!!.submitList(it) }

            // The content is shown again and the progress bar hidden, in case a LOADING result hid
            // them in the meantime.
            requireView().findViewById<ConstraintLayout>(R.id.mCLContainer)
                .showView()
            requireView().findViewById<ProgressBar>(R.id.mProgressBar)
                .hideView()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Gaming-logo counterpart of setupNameArtAdapter, driving mRVItemGame with logoLoadedCount and
     * gameAdapter; the two-pass timing and the click rules are the same.
     */
    private fun setupGameAdapter(
    categories: List<SubCategory>?,
    visible: ArrayList<SubCategory>?
    ) {
        if (categories == null) return

        var filteredCategories = arrayListOf<SubCategory>()
        if (visible == null) {
            categories.forEachIndexed { index, category ->
                if (index <= logoLoadedCount) {
                    filteredCategories.add(category)
                }
            }
        } else {
            filteredCategories = visible
        }

        requireView().findViewById<NestedScrollView>(R.id.nestedScrollview).post {
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
                .scrollTo(0, 0)
        }

        requireView().findViewById<RecyclerView>(R.id.mRVItemGame).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.mRVItemGame).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.mRVItemGame).adapter = logoCache?.let { cache ->
            this@CategoryFragment.gameAdapter = GameAdapter(
                requireActivity(),
                cache,
                object : GameAdapter.Listener<SubCategory> {
                    // Same gating as the name-art listener: subscriber first, then a locked logo
                    // missing from the cache, then premium.
                    override fun onSubItemClick(
                        categoryData: SubCategory,
                        logo: Logo?,
                        logoType: Int,
                        logoName: String?
                    ) {
                        Log.d("TAG", "onSubItemClick: $logoName ${categoryData.name}")
                        if (logo != null) {
                            if (isSubscribed) {
                                val data = convertToLogoData(logo)
                                openLogoEditor(
                                    categoryData,
                                    data,
                                    if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(
                                        requireContext()
                                    ).getLogoName() else (logoName ?: "TextArt")
                                )
                            } else {
                                if (logo.isLock == 1) {
                                    if (!cache.isDownloaded(logo.logoImage ?: "logo")) {
                                        showWatchAdDialog(categoryData, logo, if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(requireContext()).getLogoName()  else (logoName ?: "TextArt"))
                                        return
                                    }
                                }
                                if (logo.isPremium == 1) {
                                    startActivityForResult(
                                        Intent(
                                            requireActivity(),
                                            SubscriptionBackgroundActivity::class.java
                                        ).putExtra("AppOpen", "SettingsActivity"),
                                        1000
                                    )
                                } else {
                                    val data = convertToLogoData(logo)
                                    openLogoEditor(
                                        categoryData,
                                        data,
                                        if (SubscriptionPrefs(requireContext()).isApplied()) SubscriptionPrefs(
                                            requireContext()
                                        ).getLogoName() else (logoName ?: "TextArt")
                                    )
                                }
                            }
                        }
                    }

                    override fun onCategoryClick(category: SubCategory?, position: Int) {
                        startActivity(
                            Intent(
                                requireActivity(), LogoSubCategoryActivity::class.java
                            ).putExtra("mTVTitle", category?.name)
                                .putExtra("isGameSelected", isGameSelected)
                                .putExtra("SubCategoryId", category?.id ?: 0)
                                .putExtra("CategoryId", category?.categoryNewId ?: 0)
                        )
                    }
                })
            try {
                filteredCategories.distinctBy { it.name }
                gameAdapter!!.submitList(ArrayList(filteredCategories))
            } catch (e: Exception) {
            }
            Log.d("setItemAdapter", "setItemAdapter: apply ")
            gameAdapter!!.submitList(ArrayList(filteredCategories))
            // Same 400 ms second pass as the name-art list, through applyGameList.
            Handler(Looper.myLooper()!!).postDelayed({
                applyGameList(categories, filteredCategories)
            }, 400)
            this@CategoryFragment.gameAdapter
        }
    }

    /**
     * Appends the logo items past the first batch, sets logoLoadedCount to the full size and
     * resubmits; failures are swallowed as in applyNameArtList.
     */
    private fun applyGameList(
        categories: List<SubCategory>,
        filteredCategories: ArrayList<SubCategory>
    ) {
        try {
            categories.forEachIndexed { index, category ->
                if (index > logoLoadedCount) {
                    filteredCategories.add(category)
                }
            }

            filteredCategories.let {
                val uniqueList = it.distinctBy { it.name }
                uniqueList
            }
            logoLoadedCount = filteredCategories.size
            filteredCategories.let { gameAdapter!!.submitList(it) }
            requireView().findViewById<ConstraintLayout>(R.id.mCLContainer)
                .showView()
            requireView().findViewById<ProgressBar>(R.id.mProgressBar)
                .hideView()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Maps an API Logo to LogoData, replacing each null field with a default: 0 for the id, "0.0"
     * for bias and position, "0" for rotation, stroke and size, and empty strings for text, font
     * and image. Both the text and logoText arguments come from data.text.
     */
    fun convertToLogoData(data: Logo): LogoData {
        val id = data.id ?: 0
        val logoImage = data.logoImage ?: ""
        val text = data.text ?: ""
        val verticalBias = data.verticalBias ?: "0.0"
        val x = data.x ?: "0.0"
        val y = data.y ?: "0.0"
        val rotation = data.rotation ?: "0"
        val stroke = data.stroke ?: "0"
        val fontFamily = data.fontFamily ?: ""
        val height = data.height ?: "0"
        val width = data.width ?: "0"
        // A missing textColor or borderColor, or one that fails to convert, falls back to black.
        val textColor = if (data.textColor?.contains("#") == true) {
            // A value containing "#" is passed through as it is, while one containing "rgba" is
            // converted, so "rgba(255,0,0,1)" becomes "#ff0000".
            data.textColor ?: "#000000"
        } else if (data.textColor?.contains("rgba") == true) {
            rgbaToHexa(data.textColor ?: "#000000") ?: "#000000"
        } else {
            "#000000"
        }
        val borderColor = if (data.borderColor?.contains("#") == true) {
            data.borderColor ?: "#000000"
        } else if (data.borderColor?.contains("rgba") == true) {
            rgbaToHexa(data.borderColor ?: "#000000") ?: "#000000"
        } else {
            "#000000"
        }
        // The background colour is used only when there is no background image
        val background = if (data.backgroundImage == "" && !data.backgroundColor.isNullOrEmpty()) {
            // A colour without "#" is treated as rgba text; if conversion fails, the background is
            // empty.
            if (data.backgroundColor?.contains("#")!!) {
                data.backgroundColor ?: ""
            } else {
                rgbaToHexa(data.backgroundColor ?: "#000000") ?: ""
            }
        } else {
            // This branch also covers a null backgroundImage, so the background is then empty
            // whatever backgroundColor holds.
            data.backgroundImage ?: ""
        }
        val logoText = data.text ?: ""
        return LogoData(
            id, logoImage, text, verticalBias, x, y, rotation, stroke, fontFamily, height, width,
            textColor, borderColor, background, 0, 0, logoText
        )
    }

    /**
     * Turns "rgba(r,g,b,a)" into "#rrggbb" and drops alpha. For example, "rgba(28,104,70,0.7)"
     * becomes "#1c6846". It returns null when parsing fails.
     */
    fun rgbaToHexa(color: String): String? {
        return try {
            // Spaces around each part are trimmed, so "rgba(28, 104, 70, 1)" also parses.
            val parts = color.removePrefix("rgba(").removeSuffix(")").split(",").map { it.trim() }
            // Only the first three parts are read, so alpha is dropped. Fewer than three parts, or
            // a non-integer part such as "28.5", throws, and the catch returns null.
            val red = parts[0].toInt()
            val green = parts[1].toInt()
            val blue = parts[2].toInt()
            // %02x pads each channel to two lowercase hex digits, so 7 becomes "07".
            val hex = String.format("#%02x%02x%02x", red, green, blue)
            Log.d("LogoSubCategoryActivity", "rgbaToHexa: ${hex == "#1c6846b5"}")
            hex
        } catch (e: Exception) {
            Log.e("LogoSubCategoryActivity", "exception:${e.printStackTrace()}")
            null
        }
    }

    /**
     * Checks the storage permission through Dexter. Only a grant leads on, through an ad from
     * loadAndShow, to LogoAccessCallback, which opens the editor. The denial and rationale paths
     * both mark the permission as not asked in AppPreferences.
     */
    fun openLogoEditor(data: SubCategory, item: LogoData, logoText: String) {
        logFirebaseEvent(requireActivity(), "event", "logo")
        Dexter.withContext(requireContext()).withPermission(storagePermission)
            .withListener(object : PermissionListener {
                // Dismisses the dialog before opening this app's system settings page.
                private fun confirmSettings(fragment: CategoryFragment, di: DialogInterface, id: Int) {
                    di.dismiss()
                    fragment.openAppSettings(fragment.requireActivity())
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    AppPreferences(requireActivity()).setPermissionAsked(false)
                    // Only a permanent denial shows the explanation dialog, because the system
                    // will no longer show its own prompt; an ordinary denial ends without a
                    // message.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(requireContext())
                        builder.setTitle(requireActivity().resources.getString(R.string.permission_required))
                        builder.setMessage(requireActivity().resources.getString(R.string.permission_content))
                        builder.setPositiveButton(
                            requireActivity().resources.getString(R.string.ok)
                        ) { di, id -> confirmSettings(this@CategoryFragment, di, id) }
                        builder.setNegativeButton(
                            requireActivity().resources.getString(R.string.cancel_)
                        ) { di, id -> di.dismiss() }
                        builder.create().show()
                    }
                }

                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    // The subscription flag goes to the ad loader; the editor opens from
                    // LogoAccessCallback once the ad flow reports back.
                    NativeAdLoader.AdLoaderBuilder().loadAndShow(
                        requireContext(),
                        SubscriptionPrefs(requireActivity()).isSubscribe(),
                        LogoAccessCallback(this@CategoryFragment, data, item, logoText)
                    )
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest, permissionToken: PermissionToken
                ) {
                    AppPreferences(requireActivity()).setPermissionAsked(false)
                    // Continuing the token lets the system prompt appear without a custom
                    // rationale.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Shows a dialog offering a subscription or a rewarded ad for a locked logo. Each action
     * dismisses it first. "subscribe" opens the subscription screen with request code 1000;
     * "watchAd" turns off ComboActivity's interstitial and calls unlockLogo; any other result just
     * closes it.
     */
    private fun showWatchAdDialog(category: SubCategory, logo: Logo, logoText: String) {
        val title = requireActivity().getString(R.string.unlock_logo)
        val mainText = requireActivity().getString(R.string.go_pro)
        val subText = requireActivity().getString(R.string.to_access_all_logo)
        val secondaryText = requireActivity().getString(R.string.watch_video_ad)
        val extraText = requireActivity().getString(R.string.to_use_this)
        val onAction: (String, WatchAdDialogFragment) -> Unit = { result, discardDialogFragment ->
            if (result == "subscribe") {
                discardDialogFragment.dismiss()
                startActivityForResult(Intent(requireActivity(), SubscriptionBackgroundActivity::class.java).putExtra(
                    "AppOpen", "SettingsActivity"), 1000)
            } else if (result == "watchAd") {
                discardDialogFragment.dismiss()
                ComboActivity.setInterstitialEnabled(false)
                unlockLogo(category, logo, logoText)
            } else {
                discardDialogFragment.dismiss()
            }
        }

        watchAdDialog = WatchAdDialogFragment(
            title,
            mainText,
            subText,
            R.drawable.ic_dialog_background,
            secondaryText,
            extraText,
            onAction
        )
        // Not cancelable, so back presses and outside taps cannot close it and the action handler
        // is the only way out.
        watchAdDialog!!.isCancelable = false
        watchAdDialog!!.show(parentFragmentManager, "dialog_fragment")
    }

    /**
     * Converts the logo first, so the same LogoData reaches UnlockLogoCallback. When online, a
     * rewarded ad plays; a failed ad clears AdController.isAdShowing and shows a retry message.
     * When offline, no ad is requested and only a message appears.
     */
    fun unlockLogo(categoryData: SubCategory, data: Logo, logoText: String) {
        val logoData = convertToLogoData(data)
        if (isOnline) {
            NativeAdLoader.AdLoaderBuilder().loadRewardedAd(requireActivity(), SubscriptionPrefs(requireActivity()).isSubscribe(), object : RewardCallback {
                override fun onFailed() {
                    AdController.isAdShowing = false
                    this@CategoryFragment.showFragmentToast(
                        requireActivity().resources.getString(R.string.try_again_later_)
                    )
                }

                override fun onRewarded() {
                    // The reward is followed by an interstitial; the unlock itself happens in
                    // UnlockLogoCallback when that ad is shown.
                    NativeAdLoader.AdLoaderBuilder().showInterstitial(requireActivity(), SubscriptionPrefs(requireActivity()).isSubscribe(),
                        UnlockLogoCallback(
                            this@CategoryFragment,
                            data,
                            logoData,
                            categoryData,
                            logoText
                        ))
                }
            })
        } else {
            showFragmentToast(getString(R.string.no_internet))
        }
    }

    /**
     * Builds a fresh edit-name dialog on every call. The name is saved only from the create
     * button, and only after it passes the blank and leading-space checks; cancel closes without
     * saving.
     */
    private fun showEditDialog() {
        editDialog = Dialog(requireContext())

        // Dialog takes 80% of the screen width
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // On a 1080 px wide screen this gives 864 px.
        val dialogWidth = (screenWidth * 0.8).toInt()

        editDialog!!.window!!.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT // Height adjusts to content
        )
        editDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android requires window features to be requested before setContentView, so this call
        // comes before the content is set.
        editDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close it.
        editDialog!!.setCancelable(false)
        editDialog!!.setContentView(R.layout.edit_logo_name_dialog)

        val etLogoName = editDialog!!.findViewById<EditText>(R.id.edtTextSticker)
        etLogoName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A leading space is trimmed away at once. setText re-enters this watcher, which
                // then finds no leading space and stops. The trim also removes trailing spaces.
                if (s!!.startsWith(" ")) {
                    this@CategoryFragment.showFragmentToast(requireActivity().getString(R.string.spase_is_not_allow))
                    etLogoName.setText(s.trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        if (SubscriptionPrefs(requireContext()).getLogoName() != "") {
            etLogoName.setText(SubscriptionPrefs(requireContext()).getLogoName())
            // Puts the cursor after the pre-filled name.
            etLogoName.setSelection(etLogoName.text.length)
        }

        // Clear focus from EditText if keyboard is shown
        if (isKeyboardShown) {
            // isKeyboardShown here was last set by an earlier dialog's provider, since this
            // dialog's provider is set up below.
            etLogoName.clearFocus()
        }

        // Setup keyboard focus handling
        etLogoName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Losing focus with a blank name shows a warning but does not block anything; the
                // keyboard is hidden either way.
                if (etLogoName.text.toString().trim().isEmpty()) {
                    showFragmentToast(requireActivity().getString(R.string.please_enter_logo_name))
                }
                requireActivity().hideKeyboard()
            }
        }

        // A new provider is created on each call and replaces the previous one in heightProvider.
        heightProvider = KeyboardHeightProvider(requireActivity()).init()
        heightProvider.setObserver(object : KeyboardHeightProvider.Listener {
            override fun onKeyboardStateChanged(isOpen: Boolean, keyboardHeight: Int) {
                isKeyboardShown = isOpen
            }
        })

        val btnCreate = editDialog!!.findViewById<View>(R.id.btnPositive)
        btnCreate.setOnClickAction {
            // A name that is blank after trimming gets the enter-name message, and one starting
            // with a space gets the no-space message. Trailing spaces are kept, so "Neo  " is
            // saved as typed.
            if (!TextUtils.isEmpty(etLogoName.text.toString().trim())) {
                if (etLogoName.text.toString().trim().isNotEmpty()) {
                    if (!etLogoName.text.toString().startsWith(" ")) {
                        try {
                            SubscriptionPrefs(requireContext()).reset()
                            SubscriptionPrefs(requireContext()).setLogoName(etLogoName.text.toString())
                            requireView().findViewById<TextView>(R.id.mTVSubTitle)
                                .text =
                                SubscriptionPrefs(requireContext()).getLogoName()
                            editDialog!!.dismiss()
                            // Both adapters are refreshed so their rows rebind after the name
                            // change. Any exception in this block is swallowed, and one thrown
                            // before dismiss leaves the dialog open.
                            itemAdapter?.notifyDataSetChanged()
                            gameAdapter?.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }
                    } else {
                        showFragmentToast(requireActivity().getString(R.string.spase_is_not_allow))
                    }
                } else {
                    showFragmentToast(requireActivity().getString(R.string.please_enter_logo_name))
                }
            } else {
                showFragmentToast(requireActivity().getString(R.string.please_enter_logo_name))
            }
        }

        val btnCancel = editDialog!!.findViewById<View>(R.id.btnNagative)
        btnCancel.setOnClickAction {
            editDialog!!.dismiss()
        }
        editDialog!!.show()
    }

    /**
     * Opens this app's system details page, where a permanently denied permission can be granted.
     * NEW_TASK allows the launch from any activity, and NO_HISTORY with EXCLUDE_FROM_RECENTS keeps
     * the settings screen out of the back stack and the recents list. A null activity or a failed
     * launch does nothing.
     */
    fun openAppSettings(activity: Activity?) {
        if (activity == null) return
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + activity.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Attached again with the host activity on every resume, whereas onAttach used the
        // attaching context.
        TextArtApplication.ContextHelper.attach(requireActivity())
        // Check subscription status and update UI accordingly
        Handler(Looper.getMainLooper()).postDelayed({
            // Returns when the activity is missing or finishing, since a null activity makes the
            // check null != false, which is true.
            if (activity?.isFinishing != false) return@postDelayed
            try {
                // Acts only when the stored value differs from the cached one. Becoming subscribed
                // hides the premium icon and reloads templates, subject to the isLoading guard.
                // Failures such as requireView on a destroyed view are swallowed.
                if (isSubscribed != SubscriptionPrefs(requireContext()).isSubscribe()) {
                    isSubscribed = SubscriptionPrefs(requireContext()).isSubscribe()
                    if (isSubscribed) {
                        requireView().findViewById<ImageView>(R.id.mIVPremium)
                            .hideView()
                        loadTemplates()
                    } else {
                        requireView().findViewById<ImageView>(R.id.mIVPremium).showView()
                    }
                }
            } catch (e: Exception) {
            }
        }, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

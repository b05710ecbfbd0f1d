/*
 * Shows one category tab of background images as a paged seven-column grid, and applies a tapped
 * image to the hosting activity or unlocks it through a subscription screen or a rewarded ad.
 * onViewCreated binds the views, reads the subscription flag and records the tab index, then
 * refreshData clears the list and loadNextPage requests the current page. LoadPageCallback maps
 * each response into items, rebuilds the grid and adapter, and installs PagingScrollListener,
 * which raises currentPage and calls loadNextPage again. The items list, currentPage, totalPages
 * and canLoadMore are shared state changed by the callbacks and the scroll listener. Taps reach
 * ItemClickListener; the ad path runs showAdDialog, then showRewardedAd, then RewardCallback.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import database.DatabaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.activity.BGActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdForegroundState
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BGtDataFragment : Fragment() {
    var recyclerView: RecyclerView? = null
        private set
    var progressBar: ProgressBar? = null
        private set
    var loadingBar: ProgressBar? = null
        private set
    var internetLayout: LinearLayout? = null
        private set
    var noDataLayout: LinearLayout? = null
        private set
    var imageCache: DatabaseHelper? = null
        private set
    private var destroyed = false
    private var adDialog: WatchAdDialogFragment? = null
    /**
     * Read from MySharedPreferences when the view is created and again after the matching activity
     * result. While true, every mapped item is made free: premium 0, lock 0, coin 0.
     */
    var subscribed = false
        private set
    /**
     * Cleared by refreshData and appended to on each successful page, so loaded pages build up in
     * request order.
     */
    val items = arrayListOf<CategoryItem>()
    /**
     * Time of the last accepted dialog button press, from SystemClock.elapsedRealtime. It is a
     * field, so the one-second gap also applies across separate dialogs.
     */
    private var lastClickTime: Long = 0
    /**
     * Set to false when a scroll starts a page request and back to true on success or error, so
     * scrolling cannot start overlapping requests.
     */
    private var canLoadMore = true

    /**
     * Values captured from the layout manager on each downward scroll, used only by the load-more
     * test in PagingScrollListener.
     */
    private var lastVisiblePosition: Int = 0
    private var visibleChildCount: Int = 0
    private var itemCount: Int = 0
    /**
     * The page number is 1-based, and it is the value sent with each request. totalPages stays at
     * 1 until a response supplies totalPage, so no scroll-triggered load can happen before the
     * first page arrives.
     */
    private var currentPage = 1
    private var totalPages = 1

    companion object FragmentFactory {
        /**
         * A single companion field shared by every instance of this fragment. Each successful page
         * replaces it, and notifyDataSetChanged in the callback acts on whichever adapter was
         * assigned last.
         */
        var adapter: BackgroundAdapter? = null
        /**
         * Stores the tab index under "param". onViewCreated and loadNextPage read it back with
         * requireArguments, which throws if the fragment was created without these arguments.
         */
        fun newInstance(index: Int): Fragment {
            val args = Bundle()
            args.putInt("param", index)

            val fragment = BGtDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_bg_data, container, false)
        return view
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request and result code pair rechecks the subscription. If the read throws,
        // the user is treated as not subscribed.
        if (requestCode == 1000 && resultCode == 1144){

            try {
                subscribed = MySharedPreferences(requireActivity()).isSubscribe
            }catch (e:Exception){
                subscribed = false
            }

            if (subscribed){

                // Reloads from page 1, so the list is rebuilt with the item mapping used for
                // subscribers.
                currentPage=1
                refreshData()

            }

        }

    }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            imageCache = DatabaseHelper(requireContext())
            // Falls back to false if reading preferences throws.
            subscribed = try {
                MySharedPreferences(requireContext()).isSubscribe
            } catch (e: java.lang.Exception) {
                false
            }
            val m = this.requireArguments().getInt("param")
            // Records this fragment's index as the selected tab. The click and reward paths read
            // it back with getSelectedTab()!! when applying an image.
            TabSelection.setSelectedTab(m)
           Log.d("BGtDataFragment", "onTabSelected: "+TabSelection.getSelectedTab())


            recyclerView =  view.findViewById(R.id.recyclerViewCard)
            progressBar =  view.findViewById(R.id.progressBar1)
            loadingBar =  view.findViewById(R.id.pbLoading)
            internetLayout =  view.findViewById(R.id.llInternetConnection)
            noDataLayout =  view.findViewById(R.id.llNodataFound)
            refreshData()
        }

        /**
         * Empties the list before the request, so the next success fills it from scratch.
         * currentPage is not reset here: after scrolling to page 3, a call reloads page 3 alone
         * into the empty list.
         */
        fun refreshData() {
            items.clear()
            progressBar?.let { it.showView() }
            loadNextPage(currentPage)

        }
        private fun loadNextPage(currentPages: Int) {
            // Dispatchers.Main.immediate runs the block at once when already on the main thread,
            // so the views below are touched on the main thread.
            MainScope().launch(Dispatchers.Main.immediate) {
                val i=BGActivity.getCurrentId()
                val j=TabSelection.getSelectedTab()
                Log.d("BGtDataFragment", "loadNextPage:ID $i  $j")
                val t = BGActivity.getCurrentId()
                val l=this@BGtDataFragment.requireArguments().getInt("param")

                Log.d("BGtDataFragment", "loadNextPage:ID $t  "+l)
                // Page 1 relies on the full-screen progressBar shown by refreshData. Later pages
                // show the smaller loadingBar instead.
                if (currentPage != 1) {
                    loadingBar?.let { it.showView() }
                    recyclerView?.invalidate()
                }
                // When the fragment has no activity, no request is sent.
                activity?.let { it1 ->
                    APICallEnqueue.categ(
                        it1,
                        SplashScreenActivity.getScope(),
                        BGActivity.getCurrentId()!!,
                        this@BGtDataFragment.requireArguments().getInt("param"),
                        0,
                        currentPage,
                        LoadPageCallback(this@BGtDataFragment)
                    )
                }
            }
        }

    /**
     * Keeps a reference to the fragment and writes its fields and views directly when a response
     * arrives.
     */
    class LoadPageCallback(
        val fragment: BGtDataFragment
    ) : CategoryCallback<CategoryResponse?> {
        override fun onSuccess(response: CategoryResponse?) {
            // A null response, a response code of "0", or a null or empty data list switches the
            // screen to the no-data layout.
            if (response?.responseCode == "0" || response?.data.isNullOrEmpty()) {
                Log.d("BGtDataFragment", "onError: " + response?.responseCode)
                fragment.progressBar?.let { it.goneView() }
                fragment.loadingBar?.let { it.goneView() }
                fragment.recyclerView?.let { it.goneView() }
                fragment.noDataLayout?.let { it.showView() }
            } else
            {
                fragment.recyclerView?.let { it.showView() }
                fragment.noDataLayout?.let { it.goneView() }
                Log.d("BGtDataFragment", "onError: true")
            }
            Log.d("BGtDataFragment", "onError: true")
            if (response != null) {
                response?.data?.let { data ->
                    response.totalPage?.let { fragment.totalPages = it.toInt() }

                    // let is inline, so this return leaves onSuccess entirely when the fragment
                    // has no activity, and nothing is appended.
                    val dbHelper = DatabaseHelper(fragment.activity ?: return)
                    dbHelper.reset()

                    for (i in data.indices) {
                        // Null entries are skipped and take no slot in items.
                        if (data[i] == null) continue
                        val item = CategoryItem()
                        // The premium mark survives only when the server sends 1 and the user is
                        // not subscribed. For example, isPremium 1 with subscribed false gives 1,
                        // subscribed true gives 0, and a null isPremium gives 0. The lock test
                        // below follows the same rule.
                        if (data[i]?.isPremium != 1 || fragment.subscribed) {
                            item.isPremium = 0
                        } else {
                            item.isPremium = 1
                        }
                        if (data[i]?.isLock != 1 || fragment.subscribed) {
                            item.isLock = 0
                        } else {
                            item.isLock = 1
                        }
                        // The coin value is always 0 for subscribers. Otherwise it is the server
                        // value, or 0 when that is null. This guarantees the non-null coin that
                        // onItemClick reads with !!.
                        if (!fragment.subscribed) {
                            if (data[i]?.coin != null) {
                                item.coin = data[i]?.coin
                            } else {
                                item.coin = 0
                            }
                        } else {
                            item.coin = 0
                        }
                        item.id = data[i]?.id
                        item.image = data[i]?.image
                        item.thumbImage = data[i]?.thumbImage
                        fragment.items.add(item)

                    }
                    adapter?.notifyDataSetChanged()
                    // Re-enables paging so the next scroll near the end can request the following
                    // page.
                    fragment.canLoadMore = true
                    fragment.progressBar?.let { it.goneView() }
                    fragment.loadingBar?.let { it.goneView() }
                    fragment.noDataLayout?.let { it.goneView() }
                    fragment.recyclerView?.let { it.showView() }
                    fragment.recyclerView?.invalidate()

                    Log.d("BGtDataFragment", "onError: " + fragment.items.size)
                    try {
                        // This block runs on every successful page. Each run installs a fresh
                        // 7-column grid and adapter and replaces the scroll listener on the same
                        // RecyclerView.
                        val layoutManager = GridLayoutManager(fragment.requireActivity(), 7)
                        layoutManager.orientation = RecyclerView.VERTICAL
                        fragment.recyclerView!!.layoutManager = layoutManager
                        // Clearing first leaves exactly one PagingScrollListener, so a single
                        // scroll cannot trigger several loads. If anything in this try block
                        // throws, the catch ignores it and later steps do not run.
                        fragment.recyclerView?.clearOnScrollListeners()
                        fragment.recyclerView?.addOnScrollListener(PagingScrollListener(fragment, layoutManager))

                        adapter = BackgroundAdapter(
                            fragment.requireContext(),
                            fragment.items,
                            fragment.ItemClickListener(fragment)
                        )
                        fragment.recyclerView!!.adapter = adapter
                        fragment.recyclerView?.let { it.showView() }
                        fragment.internetLayout?.let { it.goneView() }

                    } catch (e: Exception) {
                        e.message
                    }

                    // A non-empty data list that added no items while online sends the same page
                    // again.
                    if (data.isNotEmpty() && fragment.items.isEmpty() && fragment.isOnline && BGActivity.getCurrentId() != null) {
                        fragment.refreshData()
                    }
                }
            }
        }
        /**
         * An error on the first page shows the no-data layout. An error on a later page steps
         * currentPage back so the next scroll requests it again.
         */
        override fun onError(error: String?) {
            Log.d("BGtDataFragment", "onError: $error")
            if (fragment.currentPage > 1) {
                // For example, a scroll raises currentPage from 2 to 3 and that request fails. The
                // value drops back to 2 and canLoadMore is true again, so the next qualifying
                // scroll asks for page 3 once more.
                fragment.currentPage -= 1
                fragment.canLoadMore = true
                fragment.loadingBar?.let { it.goneView() }
            } else {
                fragment.progressBar?.let { it.goneView() }
                fragment.noDataLayout?.let { it.showView() }
            }
        }
    }

        /**
         * An inner class, so it reads the outer fragment's items directly, alongside the fragment
         * reference it is given.
         */
        inner class ItemClickListener(val fragment: BGtDataFragment) : BackgroundAdapter.OnBackgroundClickListener
        {
            override fun onItemClick(position: Int, backgroundUrl: String) {
                val coins: Int = items[position].coin!!
                // Only a coin value of exactly 20 opens the watch-ad dialog, and only when online.
                // Any other value falls through to the premium check: coin 0 with isPremium 0
                // applies the image at once.
                if (coins == 20) {
                    if (fragment.isOnline) {
                        this@BGtDataFragment.showAdDialog(position)
                    } else {
                        val msg: String =
                            this@BGtDataFragment.resources.getString(R.string.please_connect_internet)
                        fragment.showFragmentToast(msg)
                    }
                } else {
                    if (items[position].isPremium == 1) {
                        Constants.openScreen(this@BGtDataFragment, "SettingsActivity")
                    } else {
                        // The fragment must be hosted by AddTextActivity1, because the cast throws
                        // otherwise. On the "Sticker" tab the image is applied only while the host
                        // is unlocked. The host is locked first, so a second tap before it is
                        // unlocked does nothing.
                        if ((context as AddTextActivity1).binding.contentBinding.stickerTab.tag.equals("Sticker")) {
                            if (!(context as AddTextActivity1).isLocked()) {
                                (context as AddTextActivity1).setLocked(true)
                                BGActivity.setRewardFlag(true)

                                (context as AddTextActivity1).applyImage(backgroundUrl,
                                    TabSelection.getSelectedTab()!!
                                )
                            }
                        } else {
                            // The free path sets the reward flag to true before applying, while
                            // the ad path sets it to false before showing the ad.
                            BGActivity.setRewardFlag(true)
                            (context as AddTextActivity1).applyImage(backgroundUrl,
                                TabSelection.getSelectedTab()!!
                            )
                        }
                    }
                }
            }
        }

        // Requests the next page once the user scrolls down to the end of the loaded items.
        class PagingScrollListener(
            val fragment: BGtDataFragment,
            val layoutManager: GridLayoutManager
        ) : RecyclerView.OnScrollListener() {

            /**
             * Only downward scrolls are considered, since dy is positive when scrolling down.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    fragment.visibleChildCount = layoutManager.childCount
                    fragment.itemCount = layoutManager.itemCount
                    fragment.lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // Example: 40 items loaded, 21 child views attached, and the last visible
                    // position is 19. Since 21 + 19 >= 40, the next page is requested. With
                    // totalPages 3, pages 2 and 3 are fetched and then loading stops.
                    if (fragment.currentPage < fragment.totalPages && fragment.canLoadMore && fragment.visibleChildCount + fragment.lastVisiblePosition >= fragment.itemCount) {
                        // currentPage is raised before the call because loadNextPage sends the
                        // field's value, not its argument.
                        fragment.currentPage += 1
                        fragment.canLoadMore = false
                        fragment.loadNextPage(fragment.currentPage)
                    }
                }
            }
        }




    private fun showAdDialog(position: Int) {
        val requireActivity = requireActivity()
        Constants.applyStoredLocale(requireActivity)
        val unlock = resources.getString( R.string.unlock_)
        val goPro = resources.getString(R.string.go_pro)
        val accessAllTime = resources.getString(R.string.access_all_time)
        val dialogBackground = R.drawable.ic_dialog_background
        val watchVideoAd = resources.getString(R.string.watch_video_ad)
        val toUse = resources.getString(R.string.to_use_)
        val buttonClick: (String, WatchAdDialogFragment) -> Unit = { buttonType, dialog ->
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                when (buttonType) {
                    "subscribe" -> {
                        dialog.dismiss()
                        Constants.openScreen(this@BGtDataFragment, "SettingsActivity")
                    }

                    "watchAd" -> {
                        dialog.dismiss()
                        BGActivity.setRewardFlag(false)
                        // Any exception while starting the ad becomes a try-again toast instead of
                        // a crash.
                        try {
                            showRewardedAd(position)
                        }catch (e:Exception){
                            Toast.makeText(requireContext(),requireActivity().resources.getString(R.string.try_again_later),Toast.LENGTH_SHORT).show()
                        }
                    }

                    "dismiss" -> {
                        dialog.dismiss()
                    }

                    else -> dialog.dismiss()
                }
            }
        }

        adDialog = WatchAdDialogFragment(
            unlock,
            goPro,
            accessAllTime, dialogBackground, watchVideoAd, toUse, buttonClick
        )
        // Not cancelable, so only the dialog's own buttons can close it.
        adDialog!!.setCancelable(false)
        adDialog!!.show(childFragmentManager, "dialog_fragment")
    }

    /**
     * Loading and showing are two steps: loadAd first, then, in onAdLoaded, a second loader calls
     * showAd with a RewardCallback for the tapped position. The subscription flag is read from
     * preferences at each step rather than from the subscribed field.
     */
    fun showRewardedAd(position: Int) {
        if (this.isOnline) {
            val defaultNativeAdLoader = NativeAdHelper.DefaultNativeAdLoader()
            val requireActivity = this.requireActivity()
            val subscriptionStatus = MySharedPreferences(requireActivity()).isSubscribe
            defaultNativeAdLoader.loadAd(requireActivity, subscriptionStatus, object : AdCallback2 {
                override fun onAdFailed() {
                    AdForegroundState.isAdShowing = false
                    // The callback can arrive after the fragment is detached, and requireActivity
                    // would then throw, so the toast is shown only while the fragment is added.
                    if (this@BGtDataFragment.isAdded) {
                        Toast.makeText(requireActivity(), getString(R.string.try_again_later), Toast.LENGTH_SHORT).show()
                    }
                }

                override  fun onAdLoaded() {
                    val defaultNativeAdLoader2 = NativeAdHelper.DefaultNativeAdLoader()
                    val requireActivity2 = this@BGtDataFragment.requireActivity()
                    val subscriptionStatus2 = MySharedPreferences(this@BGtDataFragment.requireActivity()
                    ).isSubscribe
                    defaultNativeAdLoader2.showAd(
                        requireActivity2,
                        subscriptionStatus2,
                        RewardCallback(this@BGtDataFragment, position)
                    )
                }
            })
        } else {
            Toast.makeText(requireActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On a reward, the tapped item's image is saved under its position in imageCache and then
     * applied to the host for the selected tab. Closing the ad does nothing here.
     */
    class RewardCallback(val fragment: BGtDataFragment, val position: Int) : AdCallback {
        override fun onAdFailed() {
            AdForegroundState.isAdShowing = false
            if (fragment.isAdded) {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.try_again_later), Toast.LENGTH_SHORT).show()
            }
        }

        override fun onRewardEarned() {
            // imageCache is set in onViewCreated, so a reward must arrive after the view has been
            // created.
            fragment.imageCache!!.saveImage(position, fragment.items[position].image!!)
            (fragment.context as AddTextActivity1).applyImage(fragment.items[position].image!!,
                TabSelection.getSelectedTab()!!)
        }

        override fun onAdClosed() {

        }
    }

    /**
     * Dismisses only a dialog that is both added and visible. An IllegalStateException from
     * dismiss, such as one raised after state is saved, is ignored.
     */
    private fun dismissAdDialog(fragment: BGtDataFragment) {
        if (fragment.adDialog?.isAdded == true && fragment.adDialog?.isDialogVisible() == true) {
            try {
                fragment.adDialog?.dismiss()
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        // The dismissal is posted to the looper, so it runs after onPause has returned rather than
        // during it.
        Handler().post { dismissAdDialog(this) }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("BGtDataFragment", ""+isVisibleToUser)
    }
}

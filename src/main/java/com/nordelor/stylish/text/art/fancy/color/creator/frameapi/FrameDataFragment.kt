/*
 * Shows a three-column, paged grid of frame images fetched from the category API for the current
 * FrameActivity tab and this fragment's int argument, and sends each tap to the subscription
 * screen, a rewarded-ad unlock dialog or FrameActivity.selectFrame. setupRecyclerView resets the
 * list and requests page 1; after that, a scroll listener asks for later pages while currentPage
 * is below totalPage. The canLoadMore flag is cleared when a scroll request starts and set again
 * by either callback, so scrolling cannot queue the same page twice. Each response item is copied
 * into categoryList with its premium and lock flags cleared for subscribers, and its lock is also
 * cleared when its image is already stored in the DatabaseHelper table. A rewarded ad writes the
 * image into that table, so the frame loads unlocked from then on.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.frameapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FrameActivity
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
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView

import database.DatabaseHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class FrameDataFragment : Fragment() {

    /**
     * Host activity, cast in onAttach, so this fragment must be attached to a FrameActivity or the
     * cast throws.
     */
    lateinit var actionBottomDialogFragment: FrameActivity
    private var adDialog: WatchAdDialogFragment? = null
    var progressBar: ProgressBar? = null
    var loadingProgressBar: ProgressBar? = null
    private var internetErrorLayout: LinearLayout? = null
    var noDataLayout: LinearLayout? = null
    var recyclerView: RecyclerView? = null
    var imageCache: DatabaseHelper? = null
    /**
     * The adapter gets this same list instance and each page appends to it, so an adapter position
     * indexes straight into it.
     */
    var categoryList: ArrayList<CategoryItem> = arrayListOf()
    private var adapter: FrameItemAdapter? = null

    /**
     * True when no scroll-triggered request is pending; both API callbacks set it back to true.
     */
    private var canLoadMore = true
    /**
     * Page most recently requested; the error path moves it back one page.
     */
    private var currentPage = 1
    /**
     * Starts at 1, so no scroll load can start until the first response sets a larger page count.
     */
    private var totalPage = 1

    /**
     * Scratch values for the scroll check; lastVisibleItem holds the layout manager's child count,
     * not a position.
     */
    private var firstVisibleItem = 0
    private var lastVisibleItem = 0
    private var totalItemCount = 0

    /**
     * Read from the arguments in onViewCreated and passed to both the API call and selectFrame.
     */
    var param: Int? = null
    /**
     * Elapsed-realtime timestamp of the last accepted watch-ad tap, used for a two-second
     * debounce.
     */
    private var lastAdTime: Long = 0
    private var isDestroyed = false
    /**
     * Read when the view is created and read again in onActivityResult; it decides which flags new
     * items keep.
     */
    var isSubscribed = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        actionBottomDialogFragment = activity as FrameActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bg_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCache = DatabaseHelper(requireContext())
        // Any failure reading preferences counts as not subscribed, so items keep their premium
        // and lock flags.
        isSubscribed = try {
            MySharedPreferences(actionBottomDialogFragment).isSubscribe
        } catch (e: Exception) {
            false
        }
        // newInstance always sets this key. requireArguments throws only if the fragment was built
        // without arguments.
        param = requireArguments().getInt(ARG_PARAM1)

        recyclerView = view.findViewById(R.id.recyclerViewCard)
        progressBar = view.findViewById(R.id.progressBar1)
        loadingProgressBar = view.findViewById(R.id.pbLoading)
        internetErrorLayout = view.findViewById(R.id.llInternetConnection)
        noDataLayout = view.findViewById(R.id.llNodataFound)

        // No request is made when offline or when no tab index is set, and the layouts keep their
        // inflated visibility.
        if (isOnline && FrameActivity.tabIndex != null) {
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        if (isDestroyed) return

        progressBar?.showView()
        // The page 1 request goes out before the adapter is attached. launch on Dispatchers.Main
        // from the main thread runs the coroutine later, so the adapter exists when results come
        // back.
        categoryList.clear()
        currentPage = 1
        loadNextPage(currentPage)

        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    // Example: 9 attached children, first visible position 12 and 21 items give 9
                    // + 12 >= 21, so the next page loads once the visible window reaches the end.
                    lastVisibleItem = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    if (currentPage < totalPage && canLoadMore && lastVisibleItem + firstVisibleItem >= totalItemCount) {
                        // The gate is cleared before the page number goes up, so further scroll
                        // events do nothing until a callback sets it back.
                        canLoadMore = false
                        currentPage++
                        loadNextPage(currentPage)
                    }
                }
            }
        })

        adapter = FrameItemAdapter(requireContext(), categoryList, object : FrameItemAdapter.FrameItemClickListener {
            override fun onItemClick(position: Int, path: String?) {
                // Premium is checked first, then lock, then free. isLock is always set by
                // loadNextPage, so the non-null assertion holds for items built there.
                if (categoryList[position].isPremium != null && categoryList[position].isPremium == 1) {
                    Constants.openScreen(this@FrameDataFragment, "SettingsActivity")
                } else if (categoryList[position].isLock!! == 1) {
                    if (isOnline) {
                        showAdDialog(position)
                    } else {
                        showFragmentToast(resources.getString(R.string.please_connect_internet))
                    }
                } else {
                    // A free frame sets isNavigateLock to true before selecting. The ad path sets
                    // it to false.
                    FrameActivity.isNavigateLock = true
                    actionBottomDialogFragment.selectFrame(path!!, param!!)
                }

            }
        })

        recyclerView!!.adapter = adapter
        recyclerView?.showView()
        internetErrorLayout?.goneView()
    }

    private fun loadNextPage(page: Int) {
        // Page 1 uses the full progressBar that setupRecyclerView showed; later pages show the
        // smaller loadingProgressBar instead.
        MainScope().launch(Dispatchers.Main) {
            if (page != 1) {
                loadingProgressBar?.showView()
                recyclerView?.invalidate()
            }
            // The request is made only while the fragment still has an activity.
            activity?.let { activity ->
                APICallEnqueue.categ(
                    activity,
                    SplashScreenActivity.apiJob,
                    FrameActivity.tabIndex!!,
                    param,
                    0,
                    page,
                    object : CategoryCallback<CategoryResponse?> {
                        override fun onSuccess(response: CategoryResponse?) {
                            // isEmpty() != false is also true when data is null, since null !=
                            // false. So a null list, an empty list or response code "0" hides the
                            // grid and shows the no-data layout.
                            if (response?.responseCode == "0" || response?.data?.isEmpty() != false) {
                                canLoadMore = true
                                progressBar?.goneView()
                                loadingProgressBar?.goneView()
                                recyclerView?.goneView()
                                noDataLayout?.showView()
                            } else {
                                recyclerView?.showView()
                                noDataLayout?.goneView()
                            }

                            // A null response does nothing more here; totalPage keeps its old
                            // value when the response has none.
                            if (response != null) {
                                response.data?.let { dataList ->
                                    totalPage = response.totalPage?.toInt() ?: totalPage
                                    // Rows of frames the user already unlocked; column 1 holds the image
                                    val cursor = DatabaseHelper(actionBottomDialogFragment).getAllData()

                                    for (item in dataList) {
                                        if (item == null) continue
                                        val data = CategoryItem()

                                        // Subscribers always get premium and lock set to 0,
                                        // whatever the server sent.
                                        if (item.isPremium == 1 && !isSubscribed) {
                                            data.isPremium = 1
                                        } else {
                                            data.isPremium = 0
                                        }

                                        if (item.isLock == 1 && !isSubscribed) {
                                            data.isLock = 1
                                        } else {
                                            data.isLock = 0
                                        }

                                        data.image = item.image
                                        data.thumbImage = item.thumbImage
                                        Log.d(TAG, "loadNextPage: thumbImage ${item.image}")

                                        // The cursor rewinds for every item and stops at the first
                                        // row whose column 1 matches the image. An empty table
                                        // makes getString throw, the catch ignores it, and the
                                        // lock flag stays as set above.
                                        try {
                                            if (!isSubscribed) {
                                                cursor.moveToFirst()
                                                var text = cursor.getString(1)
                                                if (text == item.image) {
                                                    data.isLock = 0
                                                }
                                                while (cursor.moveToNext()) {
                                                    text = cursor.getString(1)
                                                    if (text == item.image) {
                                                        data.isLock = 0
                                                        break
                                                    }
                                                }
                                            }
                                        } catch (ex: Exception) {
                                        }

                                        // Every non-null item is appended, locked or not, in
                                        // server order.
                                        categoryList.add(data)
                                    }

                                    // The whole list is rebound, and the gate opens again only
                                    // after this page's items are in place.
                                    adapter?.notifyDataSetChanged()
                                    canLoadMore = true
                                    progressBar?.goneView()
                                    loadingProgressBar?.goneView()
                                    recyclerView?.invalidate()
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            Log.d(TAG, "onError: $message")
                            progressBar?.goneView()
                            loadingProgressBar?.goneView()
                            // Only the latest page is rolled back, so the next scroll asks for it
                            // again. Example: if page 3 fails while currentPage is 3, currentPage
                            // becomes 2 and the next qualifying scroll requests 3.
                            if (page > 1 && currentPage == page) {
                                currentPage = page - 1
                            }
                            canLoadMore = true
                            // resources needs an attached fragment, so the toast is skipped after
                            // detach.
                            if (isAdded) {
                                showFragmentToast(resources.getString(R.string.try_again_later))
                            }
                        }
                    })
            }
        }
    }

    /**
     * Closes an open unlock dialog when the fragment pauses; errors from the dialog are ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (adDialog != null && adDialog!!.isDialogShowing()) {
                adDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog reports "subscribe", "watchAd" or any other result; any other result just closes
     * it.
     */
    private fun showAdDialog(position: Int) {
        adDialog = WatchAdDialogFragment("Unlock Frame", "Get PRO",
            "To Access All Frames",
            R.drawable.ic_dialog_frame, "Watch Video Ad", "To Use This Frame",
            onResult@{ result, fragment ->
                if (result == "subscribe") {
                    fragment.dismiss()
                    Constants.openScreen(this@FrameDataFragment, "SettingsActivity")
                } else if (result == "watchAd") {
                    // A tap within 2000 ms of the last accepted one returns without closing the
                    // dialog, so a double tap cannot load two ads.
                    if ((SystemClock.elapsedRealtime() - lastAdTime < 2000)) {
                        return@onResult
                    }
                    lastAdTime = SystemClock.elapsedRealtime()
                    fragment.dismiss()
                    FrameActivity.isNavigateLock = false
                    try {
                        showInterstitialAd(position)
                    } catch (e: Exception) {
                        showFragmentToast(resources.getString(R.string.try_again_later))

                    }
                } else {
                    fragment.dismiss()
                }
            })
        // The dialog can't be cancelled, so only its own buttons close it.
        adDialog!!.isCancelable = false
        adDialog!!.show(childFragmentManager, "dialog_fragment")
    }

    /**
     * Loads a rewarded ad and shows it from the load callback through a second
     * DefaultNativeAdLoader. Subscription state is read from preferences here, not from
     * isSubscribed.
     */
    fun showInterstitialAd(position: Int) {
        if (isOnline) {
            val adManager = NativeAdHelper.DefaultNativeAdLoader()
            adManager.loadRewardedAd(requireActivity(), MySharedPreferences(requireActivity()).isSubscribe, object: AdCallback2 {
                override fun onFailed() {
                    // Resets FlagHolder.isAdShowing to false when loading fails, then shows a
                    // retry toast.
                    FlagHolder.isAdShowing = false
                    showFragmentToast("Try Again Later.....")

                }

                override fun onLoaded() {
                    NativeAdHelper.DefaultNativeAdLoader().showRewardedAd(requireActivity(), MySharedPreferences(requireActivity()).isSubscribe, object : AdCallback {
                                override fun onFailed() {
                                    FlagHolder.isAdShowing = false
                                    showFragmentToast("Try Again Later.....")
                                }

                                override fun onRewarded() {
                                    try {
                                        // The position and image are stored so later page loads
                                        // find the image and clear its lock. A null image or param
                                        // throws here, and the catch drops the unlock.
                                        imageCache!!.insertData(position, categoryList[position].image!!)
                                        actionBottomDialogFragment.selectFrame(categoryList[position].image!!, param!!)
                                    } catch (ex: Exception) {
                                    }
                                }

                                // Closing the ad does nothing; the frame is unlocked only in
                                // onRewarded.
                                override fun onDismissed() {
                                }
                            })
                }
            })
        } else {
            showFragmentToast(getString(R.string.no_internet))
        }
    }

    /**
     * setupRecyclerView checks this flag and returns early once it is set.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isSubscribed is refreshed only for request code 1000 with result code 1144. Items
        // already in categoryList keep their flags; only pages loaded afterwards use the new
        // value.
        if (requestCode == 1000 && resultCode == 1144) {
            isSubscribed = try {
                MySharedPreferences(actionBottomDialogFragment).isSubscribe
            } catch (e: Exception) {
                false
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param"
        private const val TAG = "FrameDataFragment"

        /**
         * The param goes into the argument bundle, where Fragment keeps it when the fragment is
         * recreated; onViewCreated reads it back.
         */
        fun newInstance(param: Int): Fragment {
            val fragment = FrameDataFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param)
            fragment.arguments = args
            return fragment
        }
    }
}

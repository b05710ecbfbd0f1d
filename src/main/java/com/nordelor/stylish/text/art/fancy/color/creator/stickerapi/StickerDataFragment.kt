/*
 * Shows one sticker subcategory in a three-column grid and fetches it from the API one page at a
 * time. The category comes from StickerActivity.tabIndex and the subcategory from the argument
 * newInstance stores. A scroll listener asks for the next page when the last loaded item comes
 * into view while scrolling down; loading, currentPage and totalPage keep requests from
 * overlapping or running past the end. Each fetched item is copied with its premium, lock and coin
 * fields cleared for subscribers. A tap then leads to the paywall, a rewarded-ad dialog, or
 * StickerActivity.onStickerSelected.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerapi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.activity.StickerActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.RewardCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.frameapi.FrameItemAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One sticker subcategory of StickerActivity as a three-column grid, loaded page by page. */
class StickerDataFragment : Fragment() {

    /**
     * The same list the adapter holds, so appending and then notifyDataSetChanged shows the new
     * items; it outlives the view, so a recreated view reuses it.
     */
    private val items = ArrayList<CategoryItem>()
    private var adapter: FrameItemAdapter? = null
    private var progressBar: ProgressBar? = null
    private var noDataLayout: LinearLayout? = null
    /**
     * Pages count from 1; totalPage starts at 1, so no second page is requested until a response
     * reports more.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * True while a request is in flight, which stops the scroll listener from asking again.
     */
    private var loading = false

    /** Premium stickers are free for subscribers. */
    fun isSubscribed(): Boolean = context?.let { MySharedPreferences(it).isSubscribe } ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bg_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar1)
        noDataLayout = view.findViewById(R.id.llNodataFound)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewCard)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.layoutManager = layoutManager
        adapter = FrameItemAdapter(requireContext(), items, object : FrameItemAdapter.FrameItemClickListener {
            // Checks run in order: premium for a non-subscriber opens the paywall, a coin value of
            // exactly 20 opens the ad dialog when online, and anything else is selected directly,
            // using the position when the item has no id.
            override fun onItemClick(position: Int, image: String?) {
                if (items[position].isPremium == 1 && !isSubscribed()) {
                    Constants.openScreen(requireActivity(), "SettingsActivity")
                } else if (items[position].coin == 20) {
                    if (isOnline) showAdDialog(position) else showFragmentToast(getString(R.string.please_connect_internet))
                } else if (image != null) {
                    (activity as? StickerActivity)?.onStickerSelected(image, items[position].id ?: position)
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // All four must hold: scrolling down, nothing loading, pages left, and the last
                // loaded item visible.
                if (dy > 0 && !loading && currentPage < totalPage &&
                    layoutManager.findLastVisibleItemPosition() >= items.size - 1) {
                    // currentPage is raised before the call, so it already names the page being
                    // fetched, and onError can step it back.
                    loadPage(++currentPage)
                }
            }
        })
        // A view recreated over existing items shows them without fetching again.
        if (items.isEmpty()) loadPage(currentPage)
    }

    private fun loadPage(page: Int) {
        // Without a tab index nothing is fetched and loading stays false.
        val categoryId = StickerActivity.tabIndex ?: return
        loading = true
        progressBar?.showView()
        // The coroutine is tied to the view's lifecycle, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            APICallEnqueue.categ(requireContext(), Job(), categoryId, requireArguments().getInt(ARG_PARAM1), 50, page,
                object : CategoryCallback<CategoryResponse?> {
                    override fun onSuccess(response: CategoryResponse?) {
                        loading = false
                        progressBar?.goneView()
                        // A response without totalPage keeps the previous value.
                        totalPage = response?.totalPage?.toInt() ?: totalPage
                        val subscribed = isSubscribed()
                        response?.data?.filterNotNull()?.forEach { item ->
                            items.add(CategoryItem().apply {
                                id = item.id
                                image = item.image
                                thumbImage = item.thumbImage
                                // For a subscriber premium, lock and coin are all 0, so a tap on
                                // that item goes straight to selection.
                                isPremium = if (item.isPremium == 1 && !subscribed) 1 else 0
                                isLock = if (item.isLock == 1 && !subscribed) 1 else 0
                                coin = if (subscribed) 0 else item.coin ?: 0
                            })
                        }
                        // Pages are appended, never replaced, so the empty layout shows only when
                        // nothing has loaded at all.
                        if (items.isEmpty()) noDataLayout?.showView() else noDataLayout?.goneView()
                        adapter?.notifyDataSetChanged()
                    }

                    override fun onError(message: String?) {
                        loading = false
                        progressBar?.goneView()
                        // A failed page 3 sets currentPage back to 2, so the next scroll asks for
                        // page 3 again; a failed page 1 stays at 1.
                        if (page == currentPage && page > 1) currentPage = page - 1
                        if (items.isEmpty()) noDataLayout?.showView()
                    }
                })
        }
    }

    /** A coin sticker is returned once a rewarded ad has been watched; the dialog also offers the paywall. */
    private fun showAdDialog(position: Int) {
        // The dialog can't be dismissed by a back press or outside touch, so one of its buttons
        // must close it.
        WatchAdDialogFragment("Unlock Sticker", "Get PRO", "To Access All Stickers", R.drawable.ic_dialog_frame,
            "Watch Video Ad", "To Use This Sticker") { result, dialog ->
            dialog.dismiss()
            // Only "subscribe" and "watchAd" lead anywhere; any other result just closes the
            // dialog.
            if (result == "subscribe") {
                Constants.openScreen(requireActivity(), "SettingsActivity")
            } else if (result == "watchAd") {
                // The sticker is selected only from onRewarded, using the position tapped; a
                // failed ad shows a toast instead.
                NativeAdHelper.DefaultNativeAdLoader().loadRewardedAd(requireActivity(), isSubscribed(), object : RewardCallback {
                    override fun onRewarded() {
                        (activity as? StickerActivity)?.onStickerSelected(items[position].image!!, items[position].id ?: position)
                    }
                    override fun onFailed() = showFragmentToast(getString(R.string.try_again_later))
                })
            }
        }.apply { isCancelable = false }.show(childFragmentManager, "dialog_fragment")
    }

    companion object {
        private const val ARG_PARAM1 = "param"

        /**
         * loadPage reads this argument with requireArguments, which throws when a fragment is
         * built without this factory.
         */
        fun newInstance(param: Int): Fragment = StickerDataFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PARAM1, param) }
        }
    }
}

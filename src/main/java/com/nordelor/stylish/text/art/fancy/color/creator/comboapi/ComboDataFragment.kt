/*
 * Loads page 1 of one subcategory of the host ComboActivity's category into a three-column grid
 * and routes taps. Premium items open the subscription screen. Locked items go through
 * WatchAdDialogFragment and a rewarded ad. Free items open AddTextActivity1 with the item's id and
 * image. The items list is owned here and shared with ComboAdapter, so the load callback refills
 * it in place and notifies the adapter.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.comboapi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.activity.ComboActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import database.DatabaseHelper
import kotlinx.coroutines.launch

/**
 * Grid of one combo subcategory. Premium items open the paywall for free users, locked ones are
 * unlocked by a rewarded ad (recorded in DatabaseHelper); then the editor opens with the item.
 */
class ComboDataFragment : Fragment() {

    /**
     * The adapter holds this same list, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private val items = ArrayList<CategoryItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bg_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewCard)
        val progressBar = view.findViewById<View>(R.id.progressBar1)
        val noData = view.findViewById<View>(R.id.llNodataFound)
        // Read once when the view is made. A later change in subscription is only seen when the
        // view is created again.
        val subscribed = MySharedPreferences(requireContext()).isSubscribe
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Only the tapped position is used; onComboClick looks the item up again in items.
        recyclerView.adapter = ComboAdapter(requireContext(), items, object : ComboAdapter.ComboItemClickListener {
            override fun onItemClick(pos: Int, image: String, thumb: String) = onComboClick(pos)
        })
        progressBar.showView()
        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The category id comes from the host, which must be a ComboActivity or the cast
            // throws. The subcategory id comes from the arguments that newInstance stored. Only
            // page 1 is requested.
            APICallEnqueue.categ(
                requireContext(),
                SplashScreenActivity.getScope(),
                (requireActivity() as ComboActivity).categoryId,
                requireArguments().getInt(ARG_ID),
                page = 1,
                listener = object : CategoryCallback<CategoryResponse> {
                    override fun onSuccess(response: CategoryResponse) {
                        // Clearing first keeps a repeated success from doubling the grid.
                        items.clear()
                        // A null data list and null entries are dropped, so an all-null response
                        // ends in the no-data view.
                        response.data.orEmpty().filterNotNull().forEach {
                            // Subscribers see every item as free and unlocked, so onComboClick
                            // sends all their taps straight to the editor.
                            if (subscribed) {
                                it.isPremium = 0
                                it.isLock = 0
                            }
                            items.add(it)
                        }
                        progressBar.goneView()
                        if (items.isEmpty()) noData.showView()
                        recyclerView.adapter?.notifyDataSetChanged()
                    }

                    // Any failure leaves the grid empty and shows the no-data view; the error text
                    // is not displayed.
                    override fun onError(error: String?) {
                        progressBar.goneView()
                        noData.showView()
                    }
                })
        }
    }

    private fun onComboClick(position: Int) {
        val item = items[position]
        // Premium is checked before lock, so an item that is both goes to the subscription screen
        // and never offers an ad.
        when {
            item.isPremium == 1 -> Constants.openSubscriptionScreen(requireActivity(), "SettingsActivity")
            item.isLock == 1 -> showAdDialog(position)
            else -> openEditor(item)
        }
    }

    private fun showAdDialog(position: Int) {
        // A new dialog is built for each tap. Its callback always dismisses first, then acts on
        // the action string.
        val dialog = WatchAdDialogFragment(
            getString(R.string.unlock_), getString(R.string.go_pro), getString(R.string.access_all_time),
            R.drawable.ic_dialog_background, getString(R.string.watch_video_ad), getString(R.string.to_use_)
        ) { action, dialog ->
            dialog.dismiss()
            // Only "subscribe" and "watchAd" do anything more; "dismiss" and any other action just
            // close the dialog.
            when (action) {
                "subscribe" -> Constants.openSubscriptionScreen(requireActivity(), "SettingsActivity")
                "watchAd" -> {
                    // Clears the host's ad state before the rewarded ad is requested.
                    ComboActivity.setAdState(false)
                    // The item is looked up now, so the ad callbacks keep acting on this object
                    // even if items is refilled meanwhile.
                    val item = items[position]
                    // The subscription flag is read again here and handed to the ad loader.
                    NativeAdHelper.DefaultNativeAdLoader().showRewardedAd(
                        requireActivity(), MySharedPreferences(requireContext()).isSubscribe, object : AdCallback {
                            override fun onAdRewarded() {
                                // The unlock is stored against the grid position and the image.
                                // item.image must be non-null here, or the !! throws.
                                DatabaseHelper(requireContext()).saveBackgroundImage(position, item.image!!)
                                // Clearing the in-memory lock lets the next tap on this item open
                                // the editor without another ad.
                                item.isLock = 0
                            }

                            // The ad helper decides when to call this; it opens the editor with
                            // the captured item.
                            override fun openAddTextActivity() = openEditor(item)

                            // A failed ad leaves the item locked and only shows a toast.
                            override fun onAdFailed() {
                                Toast.makeText(requireContext(), R.string.try_again_later, Toast.LENGTH_SHORT).show()
                            }
                        })
                }
            }
        }
        // The back key and outside taps cannot close it; one of its buttons has to.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "dialog_fragment")
    }

    private fun openEditor(item: CategoryItem) {
        // The editor receives only the item's id and image, under the keys ITEM_ID and ITEM_IMAGE.
        startActivity(
            Intent(requireContext(), AddTextActivity1::class.java)
                .putExtra("ITEM_ID", item.id)
                .putExtra("ITEM_IMAGE", item.image)
        )
    }

    companion object {
        private const val ARG_ID = "param"

        @JvmStatic
        fun newInstance(id: Int, categories: ArrayList<SubCategory>, name: String): Fragment =
            ComboDataFragment().apply {
                // Only the subcategory id is kept. onViewCreated reads it with requireArguments,
                // which throws if the fragment was made without newInstance.
                arguments = Bundle().apply { putInt(ARG_ID, id) }
            }
    }
}

/*
 * Handles the result of the APICallEnqueue.categ request started by
 * BgSubCategoryActivity.loadNextPage. It toggles the progress, no-data, offline and grid views on
 * the activity's binding. Each non-null entry is copied into a CategoryItem with its coin and
 * premium and lock flags adjusted for the subscription state, then appended to the shared
 * activity.items. The grid is then rebuilt with a fresh layout manager and adapter, and that
 * adapter is stored on BGtDataFragment for the next page to notify. A page that yields no items
 * while online starts another load.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.CategoryCallback
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BGtDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BackgroundAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils.isNetworkAvailable
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class CategoryLoadCallback(
    private val activity: BgSubCategoryActivity
) : CategoryCallback<CategoryResponse?> {

    override fun onSuccess(response: CategoryResponse?) {
        if (response?.responseCode == "0" || response?.data?.isEmpty()!!) {
            Log.d("TAG", "onError: " + response!!.responseCode)
            activity.binding.progressBar1?.hideView()
            activity.binding.pbLoading?.hideView()
            activity.binding.recyclerViewCard?.hideView()
            activity.binding.llNodataFound?.showView()
        } else {
            // Outside that case, network availability decides whether the grid or the offline view
            // is shown.
            if (isNetworkAvailable(activity)) {
                activity.binding.recyclerViewCard?.showView()
                activity.binding.llNodataFound?.hideView()
                activity.binding.llInternetConnection?.hideView()
            } else {
                activity.binding.llInternetConnection?.showView()
            }
            Log.d("TAG", "onError: true")
        }
            Log.d("TAG", "onError: true")

        val data = response?.data
        if (data != null) {
            data.forEach { item ->
                if (item != null) {
                    // An entry with isPremium 1, isLock 1 and coin 20 keeps 1, 1 and 20 for a
                    // non-subscriber but becomes 0, 0 and 0 for a subscriber; a missing coin
                    // becomes 0.
                    val newItem = CategoryItem().apply {
                        isPremium =
                            if (item.isPremium == 1 && !MySharedPreferences(activity).isSubscribe) 1 else 0

                        isLock =
                            if (item.isLock == 1 && !MySharedPreferences(activity).isSubscribe) 1 else 0

                        coin = if (MySharedPreferences(activity).isSubscribe) 0
                        else (item.coin ?: 0)
                        id = item.id
                        image = item.image
                        thumbImage = item.thumbImage
                    }
                    // Appended, not replaced: earlier pages stay in the list until resetAndLoad
                    // clears it.
                    activity.items.add(newItem)
                }
            }

            val back = BGtDataFragment
            // The adapter held on BGtDataFragment from the previous page is notified before the
            // new one below replaces it.
            back.adapter?.notifyDataSetChanged()

            activity.binding.progressBar1?.hideView()
            activity.binding.pbLoading?.hideView()
            activity.binding.llNodataFound?.hideView()
            activity.binding.recyclerViewCard?.showView()
            activity.binding.recyclerViewCard?.invalidate()
            try {
                // Three columns; a new layout manager and adapter are set on every page, and the
                // previous scroll position is carried over to them.
                val oldState = activity.binding.recyclerViewCard!!.layoutManager?.onSaveInstanceState()
                val layoutManager = GridLayoutManager(activity, 3)
                layoutManager.orientation = RecyclerView.VERTICAL
                activity.binding.recyclerViewCard!!.layoutManager = layoutManager
                // The new adapter wraps the same activity.items list with a fresh
                // CategoryItemClickListener, and storing it on BGtDataFragment lets the next
                // page's notify reach it.
                back.adapter =
                    BackgroundAdapter(
                        activity,
                        activity.items,
                        CategoryItemClickListener(activity)
                    )
                activity.binding.recyclerViewCard!!.adapter = back.adapter
                oldState?.let { layoutManager.onRestoreInstanceState(it) }
                activity.binding.recyclerViewCard?.showView()
                activity.binding.llInternetConnection?.hideView()
            } catch (e: Exception) {
                // Any exception while rebuilding the grid is swallowed, leaving the views as set
                // above.
                e.message
            }

            // A non-empty result that added no items while online triggers another load of the
            // same page.
            if (data.isNotEmpty() && activity.items.isEmpty() && isNetworkAvailable(activity)) {
                // items can stay empty after a non-empty page only when every entry was null, and
                // the reload is also skipped while BGActivity has no selected id.
                val imageType = BGActivity.getSelectedId()
                if (imageType != null) {
                    activity.resetAndLoad()
                }
            }
        }
    }

    /**
     * Leaves items and the adapter untouched; only the progress bar and the no-data view change.
     */
    override fun onError(error: String?) {
        // An error shows the no-data view instead of loading again.
        activity.binding.progressBar1?.hideView()
        activity.binding.llNodataFound?.showView()
    }
}

/*
 * Shows the user's saved creations in two switchable panels: image files in the public
 * Pictures/TextArt folder, and drafts read from DraftDatabase, each in a three-column grid. Both
 * loads run on background executors that refill the lists in the companion object, then post view
 * updates to the main thread, where a new adapter is built over those lists. Setup in
 * onViewCreated runs only when the storage or media-image permissions are granted. onResume checks
 * them again, reloads photos on the first resume or when an update flag is set, and restores the
 * delete-button state that onPause recorded. Deleting removes draft rows and files directly, and
 * on API 30 and above sends undeletable images to a system delete request.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.annotation.SuppressLint
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.MainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SubscriptionBackgroundActivity
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.DiscardDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.interfaces.OnLongClickPressedMyCreation
import app.database.Draft
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.example.ads.helper.demo.base.BaseFragment
import com.google.android.material.tabs.TabLayout

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

import kotlin.properties.Delegates

import model.MyCreationItem
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData as StateWatcher
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setImmersiveMode
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import androidx.lifecycle.LifecycleOwner
import adapter.DraftAdapter
import adapter.MyPhotoAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdShowListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.BackupAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper as NativeAdLoader
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * The fragment switches between a photos panel (mCLPhotos) and a drafts panel (mCLDraft). Most
 * branches below decide what to do by checking which panel's visibility is VISIBLE, so panel
 * visibility also records which list is active.
 */
@SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
class MyCreationFragment : BaseFragment() {

    /**
     * Set to true in onPause when a delete confirmation was showing and got dismissed.
     * onViewCreated, the StateWatcher observer and onResume read it, reset it to false, and use it
     * to choose between restoring the normal buttons and keeping only the delete button.
     */
    private var deleteDenied = false
    /**
     * Holds the most recent confirmation dialog so that onPause can check whether it is still
     * showing and dismiss it.
     */
    private var discardDialog: DiscardDialogFragment? = null
    /**
     * A single debounce timestamp shared by the delete button (1000 ms window) and draft taps
     * (3000 ms window). A delete tap also restarts the window that blocks opening a draft.
     */
    private var lastClickTime = 0L
    /**
     * Assigned in onViewCreated and again in each loadDrafts run. The delete path and the draft
     * click handler use whichever instance was assigned last.
     */
    private lateinit var db: DraftDatabase

    /**
     * Computed once in onViewCreated. When true, that method skips view binding to listeners,
     * initView, initViewAction and the first photo load.
     */
    private var permissionsMissing = false

    //Photos
    private var photoCounter = 0
    /**
     * Reset to 0 on each load and raised to 1 once files exist, so every photo item is built with
     * section number 1.
     */
    private var photoSectionCount = 0
    private var photoSectionIndex = 0
    /**
     * The host context cast to OnLongClickPressedMyCreation. The cast throws ClassCastException if
     * the host does not implement that interface.
     */
    private var longClickListener: OnLongClickPressedMyCreation? = null

    //Draft
    private var draftCounter = 0
    /**
     * Like photoSectionCount: reset on each draft load and set to 1 when the DAO returns a list,
     * so every draft item carries section 1.
     */
    private var draftSectionCount = 0
    private var draftSectionIndex = 0

    private var draftDataList: ArrayList<Draft> = java.util.ArrayList()
    /**
     * Kept as one field so that every loadPhotosAsync call queues on the same worker thread.
     * loadDraftsAsync, by contrast, creates a fresh executor on each call.
     */
    private val photoLoader = Executors.newSingleThreadExecutor()

    //Delete
    private val deleteRequestCode = 30004

    //Phone runtime permissions
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        // On API 33 and above only READ_MEDIA_IMAGES is checked. Below that, both storage
        // permissions are checked. onViewCreated and onResume read index 1 only on the older
        // branch, where this array has two entries.
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Called from the draft header click and after a draft delete. Each call gets its own new
     * thread, so two calls made close together run side by side rather than one after another.
     */
    private fun loadDraftsAsync() {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        // loadDrafts runs here off the main thread, because it calls the DAO synchronously. Only
        // after it returns is the view work posted to the main looper.
        executor.execute {
            // Run loadDraft on background thread
            loadDrafts()

            // Update UI on main thread
            handler.post {
                Log.d(TAG, "getDraft: Draft is getting mDraftList size ${draftList.size}")
                // draftAdapter is null until the first non-empty load creates one, in which case
                // the ?. call does nothing.
                draftAdapter?.notifyDataSetChanged()
                // With no drafts, the progress bar and list are hidden and the empty-state layout
                // is shown. No adapter is built in that case.
                if (draftList.size == 0) {
                    view?.findViewById<ProgressBar>(R.id.progressBarDraft)?.let { pb ->
                        pb.hideView()
                    }
                    view?.findViewById<RecyclerView>(R.id.recyclerMyPhotosDraft)?.let { rv ->
                        rv.hideView()
                    }
                    view?.findViewById<ConstraintLayout>(R.id.constraintImagesNotFoundDraft)
                        ?.let { cl -> cl.showView() }
                } else {
                    // The adapter is rebuilt only while an activity is attached, because
                    // setDraftDataToAdapter uses requireActivity and requireView.
                    activity?.let {
                        // A new DraftAdapter is created over draftList on every non-empty load,
                        // replacing the one in the companion object.
                        setDraftDataToAdapter()
                        view?.findViewById<ProgressBar>(R.id.progressBarDraft)
                            ?.let { pb -> pb.hideView() }
                        view?.findViewById<RecyclerView>(R.id.recyclerMyPhotosDraft)
                            ?.let { rv -> rv.showView() }
                        view?.findViewById<ConstraintLayout>(R.id.constraintImagesNotFoundDraft)
                            ?.let { cl -> cl.hideView() }
                    }
                }
            }
        }
    }

    /**
     * Any exception from loadPhotos is swallowed. Because loadPhotos clears photoList first, a
     * failure partway leaves only the items added before it, and an early failure shows the
     * not-found layout. Loads share one thread: onViewCreated and the first onResume both start
     * one, and two at once would each clear photoList and then both fill it, listing every image twice.
     */
    fun loadPhotosAsync() {
        // The handler is bound to the main looper, so the posted block may touch views even though
        // loadPhotos ran on photoLoader's thread.
        val handler = Handler(Looper.getMainLooper())

        // Queued work runs strictly in order on photoLoader, so each load's clear-and-fill
        // finishes before the next one starts.
        photoLoader.execute {
            // Run loadPhotos on background thread
            try {
                loadPhotos()
            } catch(_: Exception) {

            }

            // Update UI on main thread
            handler.post {
                try {
                    // photoAdapter is static and may still be the adapter from an earlier load or
                    // an earlier view. It is notified here before setupPhotoRecycler replaces it.
                    photoAdapter?.notifyDataSetChanged()
                } catch(e: Exception) {
                    e.printStackTrace()
                }
                // An empty photoList means either no TextArt folder, no matching files, or a
                // failure before the first item was added.
                if (photoList.isEmpty()) {
                    try {
                        //Visible holder
                        notFoundLayout?.visibility = View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.recyclerMyPhotos)?.visibility =
                            View.GONE
                        //Hide progress bar
                        view?.findViewById<ProgressBar>(R.id.progressBar1)?.visibility =
                            View.GONE
                    } catch (e: Exception) {
                        Log.d(TAG, "setImageToRecyclerView: ${e.message}")
                    }
                } else {
                    activity?.let {
                        try {
                            // Rebuilds the adapter and grid over the refilled photoList. Its own
                            // empty check does not fire here because this branch only runs when
                            // the list has items.
                            setupPhotoRecycler()
                            requireView().findViewById<RecyclerView>(R.id.recyclerMyPhotos).visibility =
                                View.VISIBLE
                            //Hide progress bar
                                requireView().findViewById<ProgressBar>(R.id.progressBar1).visibility =
                                    View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.constraintImagesNotFound).visibility =
                                View.GONE
                        }catch (_: Exception){}

                    }
                }
            }
        }
    }

    /**
     * Runs on a background thread. It clears both lists and the counters first, so the result
     * reflects only what the DAO returns now.
     */
    private fun loadDrafts() {
        Log.d(TAG, "getDraft: Draft is getting")
        draftSectionCount = 0
        draftSectionIndex = 0
        draftCounter = 0
        draftDataList.clear()
        draftList.clear()
        // requireContext needs the fragment to still be attached when this background task runs.
        db = DraftDatabase.getDatabase(requireContext())
        val allDraft = db.draftDao().getAllDrafts()
        Log.d(TAG, "getDraft: Draft is getting allDraft size ${allDraft?.size}")
        // A null result from the DAO leaves draftList empty, which loadDraftsAsync shows as the
        // empty state.
        if (allDraft != null){
            // The pattern gives a two-digit day, a short month name and a four-digit year in the
            // default locale. This string is the label stored on each item.
            val formatter = SimpleDateFormat("dd MMM yyyy")
            // All drafts go into one section: the count moves from 0 to 1 once and is passed to
            // every item.
            draftSectionCount++
            for(i in allDraft.indices){
                try {
                    // The stored date is first converted with toLong as epoch milliseconds. If
                    // that throws, the Date constructor is tried on the raw value instead. If both
                    // fail, the outer catch skips that draft.
                    val currentDate: Date? = try {
                        Date(allDraft[i].date.toLong())
                    } catch (e: Exception) {
                        Date(allDraft[i].date)
                    }
                    // Items are inserted at index i, which equals the current size only while no
                    // earlier draft has been skipped. After one is skipped, add throws for every
                    // later index, and the catch drops those drafts too.
                    draftList.add(
                        i, MyCreationItem(
                            allDraft[i].preview,
                            formatter.format(currentDate!!),
                            draftSectionCount,
                            false, false, null, false, true
                        )
                    )
                } catch (_: Exception) {}
            }
        }
    }

    /**
     * Runs on photoLoader's thread. It rebuilds photoList from the files in Pictures/TextArt,
     * newest first, with one item per file.
     */
    private fun loadPhotos() {
        photoSectionCount = 0
        photoSectionIndex = 0
        photoCounter = 0
        // photoList is cleared before scanning, so a missing folder or an empty folder leaves an
        // empty list.
        photoList.clear()
        val mediaStorageDir =
        File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/TextArt"
            ).toString()
        )
        Log.d(TAG, "getPhotos: $mediaStorageDir")
        // A missing path or a plain file at that path is treated as "no photos".
        if (mediaStorageDir.isDirectory) {
            // The extension test is case-sensitive, so ".JPG" or ".PNG" files are not listed.
            // listFiles returns null when the folder cannot be read, which the next check treats
            // as empty.
            val files = mediaStorageDir.listFiles { pathname ->
                pathname.path.endsWith(".jpg") || pathname.path.endsWith(".jpeg") || pathname.path.endsWith(".png")
            }
            if (files != null && files.isNotEmpty()) {
                // Both branches order files by lastModified, newest first. On older levels, for
                // times 10, 30, 20: i=0 swaps with 30 to give 30,10,20; then i=1 swaps 10 and 20
                // to give 30,20,10.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    files.sortByDescending { it.lastModified() }
                } else{
                    for (i in files.indices) {
                        for (j in i+1 until files.size) {
                            if (files[i].lastModified() < files[j].lastModified()) {
                                val temp = files[i]
                                files[i] = files[j]
                                files[j] = temp
                            }
                        }
                    }
                }

                val previousDate = Date(files[0].lastModified())
                val formatter = SimpleDateFormat("dd MMM yyyy")
                // Every photo is built with section number 1, the same as the drafts.
                photoSectionCount++
                Log.d(TAG, "getPhotos: file name data lastModified Date $previousDate")
                Log.d(TAG, "getPhotos: file name progress size =  ${photoList.size}")
                // Each item keeps the absolute path, which the click handler later passes to
                // FullMyPhotoActivity and which the delete path turns back into a File.
                for (i in files.indices) {
                    val lastModifiedDate = Date(files[i].lastModified())
                    val currentDate = Date(files[i].lastModified())
                    Log.d(TAG, "getPhotos: file name File Path is ${files[i].absolutePath}")
                    try {
                        // As with drafts, index i only matches the list size while no earlier add
                        // has failed. After a failure, every later add throws and is dropped by
                        // the catch.
                        photoList.add(
                            i, MyCreationItem(
                                files[i].absolutePath,
                                formatter.format(currentDate),
                                photoSectionCount,
                                false,
                                false,
                                null,
                                false,
                                true
                            )
                        )
                    } catch (e: Exception) {

                    }
                    Log.d(TAG, "getPhotos: file name progress size 2=  ${photoList.size}")
                }
            }
        }
    }

    /**
     * Called on view creation, on the photo header tap and after a photo delete. It resets the
     * header buttons and then starts an async reload.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showPhotos() {
        // Re-reads the host as the long-press listener, so the adapters' long clicks reach the
        // current activity.
        longClickListener = requireContext() as OnLongClickPressedMyCreation
        //Set subscribe boolean
        mIsSubScribe = MySharedPreferences(requireContext()).isSubscribe
        //Set Delete Button Visibility Gone
        btnDelete.hideView()
        // Hides the delete button as a side effect and picks premium or share from the
        // subscription flag, which ends any selection state before the list is rebuilt.
        updateButtonsFromStatic()
        loadPhotosAsync()
    }

    /**
     * Over Ride Functions
     * */
    override fun getLayoutId() = R.layout.fragment_my_creation

    /**
     * Must run after the view exists, because every lookup here uses requireView. onViewCreated
     * calls it only when permissions are granted, and btnDelete is first assigned here.
     */
    override fun initView() {
         //Back Image
        backImage = requireView().findViewById(R.id.back_image)
        //Delete Button
        btnDelete = requireView().findViewById(R.id.imgDelete)
        //Tab Layout Id
        tabLayout = requireView().findViewById(R.id.tabLayout)
        // setPremiumClickListener later replaces this listener on the same button with one that
        // starts the same activity and extra.
        requireView().findViewById<ImageView>(R.id.btnPremium).setOnClickListener {
            startActivity(
                Intent(mContext, SubscriptionBackgroundActivity::class.java).putExtra(
                    "AppOpen",
                    "SettingsActivity"
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.btnShare).setOnClickListener {
            shareApp()
        }
        // Switches to the photos panel, starts a photo reload through showPhotos, and restyles
        // both headers so that photos shows as selected.
        requireView().findViewById<ConstraintLayout>(R.id.mCLPhotoHeader).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.mCLPhotos).showView()
            requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).hideView()
            // The panel visibility is changed before showPhotos, so code that checks mCLPhotos
            // during or after the reload sees the photos panel as active.
            showPhotos()
            requireView().findViewById<ConstraintLayout>(R.id.mCLPhotoHeader)
                .background = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_gaming_select_btn
            )
            requireView().findViewById<ImageView>(R.id.mIVPhoto).setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_photo_select
                )
            )
            requireView().findViewById<TextView>(R.id.mTVPhoto).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.white
            ))
            requireView().findViewById<ConstraintLayout>(R.id.mCLDraftHeader)
                .background = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_gaming_unselect_btn
            )
            requireView().findViewById<ImageView>(R.id.mIVDraft).setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_draft_unselect
                )
            )
            requireView().findViewById<TextView>(R.id.mTVDraft).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.black
            ))
        }
        // Only swaps icons on txtImages, txtVideos and mIVDraft. No panel changes or loads happen
        // here. The !! throws if the layout has no txtVideos view.
        requireView().findViewById<ImageView>(R.id.txtVideos)!!.setOnClickListener {
            view?.findViewById<ImageView>(R.id.txtImages)?.setImageDrawable(
                ContextCompat.getDrawable(mContext,
                    R.drawable.ic_photo_unselected
                )
            )
            view?.findViewById<ImageView>(R.id.txtVideos)?.setImageDrawable(
                ContextCompat.getDrawable(mContext,
                    R.drawable.ic_video_selected
                )
            )
            requireView().findViewById<ImageView>(R.id.mIVDraft).setImageDrawable(
                ContextCompat.getDrawable(mContext,
                    R.drawable.ic_draft_unselected
                )
            )
        }
        // Switches to the drafts panel and reloads drafts. onResume also fires this handler with
        // performClick when a draft update is pending.
        requireView().findViewById<ConstraintLayout>(R.id.mCLDraftHeader).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.mCLPhotos).hideView()
            requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).showView()
            btnDelete.hideView()
            updateButtonsFromStatic()
            // Started after the panel is made visible, so the delete and refresh code that checks
            // mCLDraft treats drafts as the active list.
            loadDraftsAsync()
            requireView().findViewById<ConstraintLayout>(R.id.mCLDraftHeader)
                .background = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_gaming_select_btn
            )
            requireView().findViewById<ImageView>(R.id.mIVDraft).setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_draft_select
                )
            )
            requireView().findViewById<TextView>(R.id.mTVDraft).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.white
            ))
            requireView().findViewById<ConstraintLayout>(R.id.mCLPhotoHeader)
                .background = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_gaming_unselect_btn
            )
            requireView().findViewById<ImageView>(R.id.mIVPhoto).setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_photo_unselect
                )
            )
            requireView().findViewById<TextView>(R.id.mTVPhoto).setTextColor(ContextCompat.getColor(requireContext(),
                R.color.black
            ))
        }
        Log.d(TAG, "initView: Show Share icon 1")

        // Sets premium or share visibility from the subscription preference and hides the delete
        // button, so the screen opens outside selection mode.
        updateButtonsFromStatic()

    }

    /**
     * Wires the back arrow and the delete button. onViewCreated calls it after initView, which is
     * what makes btnDelete available here.
     */
    override fun initViewAction() {
        backImage?.let {
            it.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // A tap is ignored if it comes within 1000 ms of lastClickTime. For example, with
        // lastClickTime at 5000 ms, a tap at 5600 returns early and a tap at 6200 goes on.
        btnDelete.setOnClickAction {
            Log.d("TAG", "initViewAction:------------------------------------------")
            Log.d(TAG, "initViewAction: OnDelete Click")

            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                Log.d(TAG, "initViewAction: TIME OUT")
                return@setOnClickAction
            }

            lastClickTime = SystemClock.elapsedRealtime()
            // The real work is posted 100 ms later on the main thread. Any exception inside the
            // runnable is caught and dropped.
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                try {
                    // Whichever panel is visible decides whether the photo adapter or the draft
                    // adapter supplies the selection.
                    if (requireView().findViewById<ConstraintLayout>(R.id.mCLPhotos).visibility == View.VISIBLE) {
                        // If photoAdapter is null, the comparison is null == 0, which is false, so
                        // the confirmation dialog is still shown.
                        if (photoAdapter?.selectedList?.size == 0) {
                            Log.d(TAG, "initViewAction: TRUE DELETE LIST SIZE 0")
                            Toast.makeText(mContext, requireActivity().resources.getString(R.string.select_to_delete), Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d(TAG, "initViewAction: Dialog Save")
                            val title = resources.getString(R.string.delete_)
                            val sentence = resources.getString(R.string.deleteSentence)
                            val cancel = resources.getString(R.string.cancel_)
                            val ok = resources.getString(R.string.delete_)

                            // The callback gets "ok" for the confirm button and another type
                            // otherwise. Both paths remove the fragment tagged "dialog" from
                            // childFragmentManager and dismiss it.
                            discardDialog = DiscardDialogFragment(
                                title,
                                sentence,
                                R.drawable.ic_dialog_delete,
                                cancel,
                                ok
                            ) { type: String, fragment: DialogFragment ->
                                if (type == "ok") {
                                    // This runs when the user taps, outside the runnable's try
                                    // block. The !! throws if no fragment with tag "dialog" is
                                    // found.
                                    childFragmentManager.beginTransaction().remove(childFragmentManager.findFragmentByTag("dialog")!!).commit()
                                    fragment.dismiss()
                                    // true makes any MediaStore lookup in deleteSelectedImages
                                    // query the Images collection rather than Video.
                                    deleteSelectedImages(true)
                                } else {
                                    childFragmentManager.beginTransaction().remove(childFragmentManager.findFragmentByTag("dialog")!!).commit()
                                    fragment.dismiss()
                                }
                            }
                            // Not cancelable, so the dialog closes only through its two buttons or
                            // through onPause.
                            discardDialog!!.isCancelable = false
                            discardDialog!!.show(childFragmentManager, "dialog")
                        }
                    } else if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                        // The !! throws if drafts were never loaded into an adapter; the
                        // surrounding catch absorbs it.
                        if (draftAdapter!!.selectedList.size == 0) {
                            Toast.makeText(
                                mContext, requireActivity().resources.getString(R.string.select_to_delete),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val title = resources.getString(R.string.delete_)
                            val sentence = resources.getString(R.string.deleteDraftSentence)
                            val cancel = resources.getString(R.string.cancel_)
                            val ok = resources.getString(R.string.delete_)

                            discardDialog = DiscardDialogFragment(
                                title,
                                sentence,
                                R.drawable.ic_dialog_delete,
                                cancel,
                                ok
                            ) { type: String, fragment: DialogFragment ->
                                if (type == "ok") {
                                    childFragmentManager.beginTransaction()
                                        .remove(childFragmentManager.findFragmentByTag("dialog")!!)
                                        .commit()
                                    fragment.dismiss()
                                    // Unlike the photo path, the draft confirmation also resets
                                    // the header buttons and hides delete right away, after
                                    // deleteSelectedImages returns.
                                    deleteSelectedImages(true)
                                    updateButtonsFromStatic()
                                    btnDelete.hideView()
                                } else {
                                    childFragmentManager.beginTransaction().remove(childFragmentManager.findFragmentByTag("dialog")!!).commit()
                                    fragment.dismiss()
                                }
                            }
                            discardDialog!!.isCancelable = false
                            discardDialog!!.show(childFragmentManager, "dialog")
                        }
                    }
                } catch (_: Exception) {

                }
            }
            // The delay applies to the panel check and the dialog, not to the debounce;
            // lastClickTime was already updated above.
            handler.postDelayed(runnable, 100)
        }
    }

    /**
     * Builds a new MyPhotoAdapter over the static photoList and attaches it with a three-column
     * grid. It returns early with the empty state shown when the list is empty.
     */
    private fun setupPhotoRecycler() {
        try {
            if (photoList.isEmpty()) {
                try {
                    //Visible holder
                    notFoundLayout?.visibility = View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.recyclerMyPhotos)?.visibility =
                        View.GONE
                    //Hide progress bar
                    view?.findViewById<ProgressBar>(R.id.progressBar1)?.visibility =
                        View.GONE
                } catch (e: Exception) {
                    Log.d(TAG, "setImageToRecyclerView: ${e.message}")
                }
                return
            }
        } catch (e: Exception) {
            e.message
        }

        try {
            // The adapter holds photoList itself, not a copy made here, so a later loadPhotos
            // clear-and-fill changes what this adapter displays.
            photoAdapter = MyPhotoAdapter(
                requireActivity(), photoList,
                object : MyPhotoAdapter.OnItemClickListener {
                    override fun onClick(i: Int) {
                        Log.d(TAG, "onClick: $i")
                        // Subscription is read from preferences at tap time. Non-subscribers go
                        // through an ad first; subscribers open the viewer directly.
                        if (!MySharedPreferences(requireActivity()).isSubscribe) {
                            // Each ad outcome opens the viewer: success, and after failure the
                            // backup ad's success or failure. So the photo opens whichever way the
                            // ads resolve, unless an exception is thrown.
                            NativeAdLoader.AdLoaderBuilder().showAd(requireContext(),
                                MySharedPreferences(requireActivity()).isSubscribe, object : AdShowListener {
                                    override fun onSuccess() {
                                        try {
                                            // photoList[i] is read when the ad finishes, not when
                                            // tapped. If a reload changed the list in between, the
                                            // index can point at another item, or throw and be
                                            // swallowed.
                                            val path = photoList[i].imgPath
                                            if (path != null) {
                                                val intent = Intent(requireActivity(), FullMyPhotoActivity::class.java)
                                                intent.putExtra("type", "view")
                                                intent.putExtra("image", path)
                                                intent.putExtra("from", "image")
                                                startActivity(intent)
                                            }
                                        } catch (_: Exception) {
                                        }
                                    }

                                    override fun onFailure() {
                                        NativeAdLoader.AdLoaderBuilder().showBackupAd(requireContext(),
                                            MySharedPreferences(requireActivity()).isSubscribe, object : BackupAdListener {
                                                override fun onSuccess() {
                                                    try {
                                                        val path = photoList[i].imgPath
                                                        if (path != null) {
                                                            val intent = Intent(requireActivity(), FullMyPhotoActivity::class.java)
                                                            intent.putExtra("type", "view")
                                                            intent.putExtra("image", path)
                                                            intent.putExtra("from", "image")
                                                            startActivity(intent)
                                                        }
                                                    } catch (_: Exception) {
                                                    }
                                                }

                                                override fun onFailure() {
                                                    try {
                                                        val path = photoList[i].imgPath
                                                        if (path != null) {
                                                            val intent = Intent(requireActivity(), FullMyPhotoActivity::class.java)
                                                            intent.putExtra("type", "view")
                                                            intent.putExtra("image", path)
                                                            intent.putExtra("from", "image")
                                                            startActivity(intent)
                                                        }
                                                    } catch (_: Exception) {
                                                    }
                                                }
                                            })
                                    }
                            })
                        } else {
                            try {
                                val path = photoList[i].imgPath
                                if (path != null) {
                                    val intent = Intent(requireActivity(), FullMyPhotoActivity::class.java)
                                    intent.putExtra("type", "view")
                                    intent.putExtra("image", path)
                                    intent.putExtra("from", "image")
                                    startActivity(intent)
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                    // Long press is forwarded to the host through notifyLongClickPressed and is
                    // not handled in this fragment.
                    override fun onLongClick() {
                        notifyLongClickPressed()
                    }
                }
            )
        } catch(e: Exception) {
            e.message
        }

        // Three columns. Items whose view type is 1 or 3 span all three, so they take a full row;
        // every other type fills one cell.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The !! relies on photoAdapter being set before the grid lays out. It is assigned
                // above in the same method.
                when (photoAdapter!!.getItemViewType(position)) {
                    1 -> return 3
                    3 -> return 3
                    else -> return 1
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerMyPhotos)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerMyPhotos)!!.adapter = photoAdapter
    }

    /**
     * Builds a new DraftAdapter over draftList and attaches it in a three-column grid with the
     * same span rule as photos. A tap on a draft reopens it in the editor.
     */
    private fun setDraftDataToAdapter() {
        draftAdapter = DraftAdapter(
            requireActivity(), draftList, object : DraftAdapter.OnItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(i: String) {
                    // Draft taps are debounced for 3000 ms, using the same lastClickTime as the
                    // delete button.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // lifecycleScope's coroutines run on the main thread by default and are
                    // cancelled when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch {
                        var draft_id: Int? = null
                        // The adapter passes the preview path as i. The DAO maps that path back to
                        // the draft's id.
                        val job = launch {
                            draft_id = db.draftDao().getDraftIdByPreview(i)
                        }
                        // invokeOnCompletion runs even if the lookup fails or is cancelled, in
                        // which case draft_id stays null. context?.let skips starting the editor
                        // once the fragment is detached.
                        job.invokeOnCompletion {
                            context?.let {
                                val intent = Intent(it, AddTextActivity1::class.java)
                                intent.putExtra("mode", "DRAFT")
                                // AddTextActivity1 receives mode "DRAFT" and the looked-up id
                                // under "position".
                                intent.putExtra("position", draft_id)
                                startActivity(intent)
                            }
                        }
                    }
                }

                override fun onLongClick() {
                    notifyLongClickPressed()
                }
            }
        )

        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                when (draftAdapter!!.getItemViewType(position)) {
                    1 -> return 3
                    3 -> return 3
                    else -> return 1
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerMyPhotosDraft)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerMyPhotosDraft)!!.adapter = draftAdapter
    }

    /**
     * Re-fetches the host as the listener on each call and tells it a long press happened, passing
     * true.
     */
    private fun notifyLongClickPressed() {
        longClickListener = requireContext() as OnLongClickPressedMyCreation
        longClickListener?.onLongClickPressed(true)
    }

    /**
     * Any call also hides the delete button, so callers that want delete left visible avoid
     * calling it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateButtonsFromStatic() {
        // Subscribers see share instead of premium; non-subscribers see premium instead of share.
        if (MySharedPreferences(mContext).isSubscribe) {
            requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
            requireView().findViewById<ImageView>(R.id.btnShare)!!.showView()
        } else {
            requireView().findViewById<ImageView>(R.id.btnShare)!!.hideView()
            requireView().findViewById<ImageView>(R.id.btnPremium)!!.showView()
        }
        btnDelete.hideView()
    }

    /**
     * Views are bound before the permission check, so the companion references point at this view
     * even when setup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Bind Views
        bindViews(view = view)
        // The database is opened here so that the delete path and the draft click handler have db
        // before any draft load runs.
        db = DraftDatabase.getDatabase(requireContext())

        // This check matches the one in onResume, which sends the user to MainActivity when a
        // permission is missing.
        permissionsMissing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                requireActivity(),
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(
                requireActivity(),
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                permissions[1]
            ) != PackageManager.PERMISSION_GRANTED)
        }

        // Everything below, up to the StateWatcher registration, runs only with permissions
        // granted. That includes initView, where btnDelete is assigned.
        if (!permissionsMissing) {
            bindViews(view = view)
            db = DraftDatabase.getDatabase(requireContext())
            // The cast throws if the host activity does not implement
            // OnLongClickPressedMyCreation.
            longClickListener = requireContext() as OnLongClickPressedMyCreation

            //Load With Views
            initView()

            // For non-subscribers, deleteDenied and the delete button's visibility decide whether
            // premium is shown. Subscribers are left as initView set them.
            if (isAdded) {
                if (!MySharedPreferences(requireContext()).isSubscribe) {
                    // After a dismissed confirmation: a hidden delete button restores the normal
                    // buttons, and a visible one hides both premium and share so only delete
                    // remains.
                    if (deleteDenied) {
                        Log.d(TAG, "onActivityResult: delete deny 2")
                        deleteDenied = false
                        if (btnDelete.visibility == View.GONE) {
                            updateButtonsFromStatic()
                        } else {
                            requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                            requireView().findViewById<ImageView>(R.id.btnShare).hideView()
                        }
                        Log.d(TAG, "onResume: btnPremium!!.hide() 1")
                    } else {
                        // A visible delete button means selection mode, so premium stays hidden.
                        // Otherwise premium is shown and delete is hidden.
                        if (btnDelete.visibility == View.VISIBLE) {
                            requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                            Log.d(TAG, "onResume: btnPremium!!.hide() 2")
                        } else {
                            btnDelete.hideView()
                            requireView().findViewById<ImageView>(R.id.btnPremium)!!.showView()
                            Log.d(TAG, "onResume: btnPremium!!.show() 3")
                        }
                    }
                }
            }

             //Load Premium Button Listener
            setPremiumClickListener()
            requireActivity().setImmersiveMode()
             //Load With ViewActions
            initViewAction()
             //Show photos in Recycler
            showPhotos()

        }
        // activity here names this fragment, not its host. The observer below reaches the
        // fragment's fields through it.
        val activity = this
        // Registered on every view creation, even without permissions. It is tied to the host's
        // lifecycle, not the view's, and the cast throws if mContext is not a LifecycleOwner. On
        // true it repeats the non-subscriber button logic from above.
        StateWatcher(mContext).observe(mContext as LifecycleOwner) { granted ->
            if (granted == true) {
                if (!MySharedPreferences(activity.mContext).isSubscribe) {
                    if (activity.deleteDenied) {
                        Log.d(TAG, "onActivityResult: delete deny 3")
                        activity.deleteDenied = false
                        if (activity.btnDelete.visibility == View.GONE) {
                            activity.updateButtonsFromStatic()
                        } else {
                            activity.requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                            activity.requireView().findViewById<ImageView>(R.id.btnShare).hideView()
                        }
                        Log.d(TAG, "onResume: btnPremium!!.hide() 1")
                    } else {
                        if (activity.btnDelete.visibility == View.VISIBLE) {
                            activity.requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                            Log.d(TAG, "onResume: btnPremium!!.hide() 2")
                        } else {
                            activity.btnDelete.hideView()
                            activity.requireView().findViewById<ImageView>(R.id.btnPremium)!!.showView()
                            Log.d(TAG, "onResume: btnPremium!!.show() 3")
                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces the premium listener that initView set, with one that starts the same subscription
     * screen and extra.
     */
    private fun setPremiumClickListener() {
        requireView().findViewById<ImageView>(R.id.btnPremium)!!.setOnClickListener {
            startActivity(Intent(mContext, SubscriptionBackgroundActivity::class.java).putExtra("AppOpen", "SettingsActivity"))
        }
    }

    /**
     * Writes this view's widgets into the companion statics, so they refer to whichever fragment
     * view was bound last.
     */
    private fun bindViews(view: View) {
        // btnPremium, btnShare and deleteIcon are looked up by the same ids that the rest of the
        // code reaches through requireView or btnDelete.
        btnPremium = view.findViewById(R.id.btnPremium)
        notFoundLayout = view.findViewById(R.id.constraintImagesNotFound)
        btnShare = view.findViewById(R.id.btnShare)
        deleteIcon = view.findViewById(R.id.imgDelete)
    }

    /* Activity Override Methods*/
    override fun onAttach(context: Context) {
        // Application setup runs on every attach. Any exception from it is dropped.
        super.onAttach(context)
        try {
            TextArtApplication.AppInitializer.initialize(context)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Clears the photo-update and draft-update flags, so a later attach does not act on reload
     * requests made for this one.
     */
    override fun onDetach() {
        super.onDetach()
        AnalyticsTracker.setPhotoUpdate(false)
        Log.d(TAG, "isDraftUpdate: 2")
        SplashScreenActivity.setIsDraftUpdate(false)
    }
    /**
     * Re-checks permissions, reloads lists as flags request, then restores the delete, premium and
     * share buttons from the state onPause recorded.
     */
    override fun onResume() {
        super.onResume()
        try {
            TextArtApplication.AppInitializer.initialize(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On a missing permission, MainActivity is started and the host is finished. The rest of
        // onResume still runs afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[0]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(context, MainActivity::class.java))
                requireActivity().finish()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[0]
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(context, MainActivity::class.java))
                requireActivity().finish()
            }
        }
        Log.d(TAG, "onResume: MyImageFragment " + firstResume + " isDraftUpdate " + SplashScreenActivity.getIsDraftUpdate())
        // The first resume always loads photos. Later resumes reload photos only when the tracker
        // flag or FullMyPhotoActivity.refreshRequired (set after a delete there) asks for it, and
        // consume both.
        if (firstResume) {
            firstResume = false
            //Show photos in Recycler
            loadPhotosAsync()
        } else {
            // Either flag triggers one photo reload, and both are cleared first so that the next
            // resume does not reload again.
            val c = AnalyticsTracker.isPhotoUpdate() || FullMyPhotoActivity.refreshRequired
            if (c) {
                AnalyticsTracker.setPhotoUpdate(false)
                FullMyPhotoActivity.refreshRequired = false
                loadPhotosAsync()
            } else {
                // A pending draft update is handled only when drafts are on screen and not in
                // selection mode. Otherwise the flag stays set for a later resume.
                if (SplashScreenActivity.getIsDraftUpdate()) {
                    if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                        // The header click reloads drafts and resets buttons, which would end a
                        // selection in progress, so it is skipped while delete is visible.
                        if (btnDelete.visibility != View.VISIBLE) {
                            requireView().findViewById<ConstraintLayout>(R.id.mCLDraftHeader)
                                .performClick()
                        }
                    }
                }
            }
        }
        // onPause stored whether delete was visible. If it was, the delete button comes back and
        // share and premium are hidden.
        if (AnalyticsTracker.isLongClickPressed()) {
            Log.d(TAG, "isLongClickPressed: btnDelete 23")
            btnDelete.showView()
            requireView().findViewById<ImageView>(R.id.btnShare).hideView()
            view?.findViewById<ImageView>(R.id.btnPremium)?.let {
                it.hideView()
            }
        } else {
            btnDelete.hideView()
            updateButtonsFromStatic()
        }

        // Runs after the long-press restore above, and can adjust the same three buttons again for
        // each subscription state.
        if (isAdded) {
            if (MySharedPreferences(mContext).isSubscribe) {
                // deleteDenied is consumed here: a hidden delete button falls back to the standard
                // buttons, and a visible one keeps share hidden.
                if (deleteDenied) {
                    Log.d(TAG, "onActivityResult: delete deny 4")
                    Log.d(TAG, "onActivityResult: delete deny 4 = deletebtn visibility == " + btnDelete.visibility)
                    deleteDenied = false
                    if (btnDelete.visibility == View.GONE) {
                        updateButtonsFromStatic()
                    } else {
                        requireView().findViewById<ImageView>(R.id.btnShare).hideView()
                    }

                } else {
                    if (btnDelete.visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.btnShare).hideView()
                        Log.d(TAG, "onResume: btnPremium!!.hide() 2")
                    } else {
                        requireView().findViewById<ImageView>(R.id.btnShare).showView()
                        Log.d(TAG, "onResume: btnPremium!!.show() 3")
                    }
                }
            } else {
                // Non-subscribers first get premium shown and share hidden. The branches below
                // then hide premium again if selection mode is active.
                view?.findViewById<ImageView>(R.id.btnPremium)?.let {
                    it.showView()
                }
                requireView().findViewById<ImageView>(R.id.btnShare).hideView()

                // Same rule as the subscriber branch, but for premium: after a dismissed dialog,
                // premium stays hidden while delete is visible.
                if (deleteDenied) {
                    Log.d(TAG, "onActivityResult: delete deny 1")
                    Log.d(TAG, "onActivityResult: delete deny 1 = deletebtn visibility == " + btnDelete.visibility)
                    deleteDenied = false
                    if (btnDelete.visibility == View.GONE) {
                        updateButtonsFromStatic()
                    } else {
                        requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                    }

                } else {
                    if (btnDelete.visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.btnPremium)!!.hideView()
                        Log.d(TAG, "onResume: btnPremium!!.hide() 2")
                    } else {
                        requireView().findViewById<ImageView>(R.id.btnPremium)!!.showView()
                        btnDelete.hideView()
                        Log.d(TAG, "onResume: btnPremium!!.show() 3")
                    }
                }
            }
        }
    }
    /**
     * If the confirmation dialog is open, it is removed and dismissed here and deleteDenied is
     * set, so the next resume can rebuild the buttons.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (discardDialog != null) {
                // dialog is the DialogFragment's underlying dialog. It is null before show, and
                // the == true check treats null as not showing.
                if (discardDialog!!.dialog?.isShowing == true) {
                    childFragmentManager.beginTransaction().remove(childFragmentManager.findFragmentByTag("dialog")!!).commit()
                    discardDialog!!.dismiss()
                    deleteDenied = true
                }
            }
            // Records whether selection mode is on, and onResume reads it back. If btnDelete was
            // never assigned, the access throws and the catch drops it.
            AnalyticsTracker.setLongClickPressed(btnDelete.visibility == View.VISIBLE)
        }catch (_:Exception){}
    }

    /**
     * Nothing is released here, so the companion view references keep pointing at this view's
     * widgets until the next bindViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

        /**
         * These statics are shared by every instance of the fragment. photoList and draftList are
         * filled on background threads and handed to the adapters by reference, and the adapters
         * are rebuilt on each non-empty load.
         */
        companion object {
            //Adapters
            var photoAdapter: MyPhotoAdapter? = null
            /**
             * Set only by setDraftDataToAdapter. It stays null until the first non-empty draft
             * load.
             */
            var draftAdapter: DraftAdapter? = null

            //BtnPremium
            var btnPremium: ImageView? = null

            //Constraint for Image not found
            private var notFoundLayout: ConstraintLayout ?= null

            //Share
            var btnShare: ImageView? = null

            //Delete Button Id
            var deleteIcon: ImageView? = null

            //Photos
            var photoList: ArrayList<MyCreationItem> = ArrayList()
            //Draft
            private val draftList: ArrayList<MyCreationItem> = ArrayList()
        }

    /**
     * Assigned in initView. A null value means the back-arrow listener is never set.
     */
    private var backImage: ImageView ?= null
    /**
     * Assigned in initView. Any read before that, or when setup was skipped for missing
     * permissions, throws UninitializedPropertyAccessException.
     */
    private lateinit var btnDelete: ImageView
    private var tabLayout: TabLayout? = null

    //Delete
    private var deletedPaths  = ArrayList<String>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before showPhotos assigns it.
     */
    var mIsSubScribe: Boolean by Delegates.notNull()

    /**
     * Lets the first onResume load photos without checking any update flags.
     */
    private var firstResume = true

    /**
     * isDialoge selects the MediaStore collection used for lookups: true means Images and false
     * means Video. Both call sites here pass true.
     */
    private fun deleteSelectedImages(isDialoge: Boolean) {
        val deleteUriList = ArrayList<Uri>()
        var deleteFileList = ArrayList<MyCreationItem>()
        // Cleared per call, so deletedPaths holds only the paths removed in the latest delete.
        deletedPaths.clear()
        deleteFileList.clear()

        // Each panel check can overwrite the list. If both panels were visible, the draft
        // adapter's list would win because it is checked second.
        try{
            if (requireView().findViewById<ConstraintLayout>(R.id.mCLPhotos).visibility == View.VISIBLE) {
                deleteFileList = photoAdapter!!.itemList
            }

            if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                deleteFileList = draftAdapter!!.itemList
            }
        } catch (_: Exception){
        } finally {
            // The return in finally runs even after an exception, so nothing is deleted and no
            // reload starts when no adapter list could be read.
            if (deleteFileList.isEmpty()){
                return
            }
        }

        // The loop walks the adapter's own list, not the static lists, so the selection flags are
        // the ones the adapter set.
        for(i in deleteFileList.indices) {

            // Only items that are selected and are not headers are acted on.
            if (deleteFileList[i].isSelected) {
                if (!deleteFileList[i].isHeader) {
                    Log.d("deleteValue", "deleteImages: " + deleteFileList[i].imgPath)
                    val file = File(deleteFileList[i].imgPath!!)
                    // In drafts, the DAO row is deleted by its preview path and then the preview
                    // file is deleted. The result of the file delete is not checked.
                    if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                        db.draftDao().deleteDraftByPreview(deleteFileList[i].imgPath!!)
                        file.delete()
                    } else if (!file.delete() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API 30 and above, a file that could not be deleted is looked up in
                        // MediaStore by its absolute path to get a content URI for a system delete
                        // request.
                        val cursor: Cursor?
                        try {
                            //cursor -> select statement
                            cursor = if (isDialoge) requireActivity().contentResolver.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Images.ImageColumns._ID),
                                MediaStore.Images.Media.DATA + " = ?",
                                arrayOf(file.absolutePath),
                                null
                            ) else requireActivity().contentResolver.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Video.Media._ID),
                                MediaStore.Video.Media.DATA + " = ?",
                                arrayOf(file.absolutePath),
                                null
                            )
                            // A null cursor adds nothing. An empty cursor only logs, so that file
                            // is left in place with no URI collected.
                            cursor?.let {
                                if (cursor.moveToFirst()) {
                                    // Builds a content URI from the collection and the row's _ID.
                                    // With isDialoge true, an image row with id 42 becomes the
                                    // Images external URI with /42 appended.
                                    val uri = ContentUris.withAppendedId(
                                        if (isDialoge) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        if (isDialoge) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                                        else cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                                    )
                                    Log.d(TAG, "deleteImages: deleteUri $uri")
                                    try {
                                        deleteUriList.add(uri)
                                    } catch (securityException: SecurityException) {
                                        securityException.printStackTrace()
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            val recoverableSecurityException: RecoverableSecurityException? =
                                                securityException as? RecoverableSecurityException
                                            if (recoverableSecurityException == null) {
                                                throw securityException
                                            }
                                        } else {
                                            throw securityException
                                        }
                                    }
                                } else {
                                    Log.d(
                                        TAG, "deleteImages: File not found in media store DB"
                                    )
                                }
                                // The cursor is closed only when this block reaches here. An
                                // exception above it goes to the outer catch.
                                cursor.close()
                                Log.d(TAG, "deleteImages: Inside IF Cursor")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d(TAG, "deleteImages: Exception : ${e.printStackTrace()}")
                        }
                    } else {
                        // Runs per removed photo and leaves selection mode. Calling it more than
                        // once has the same effect as calling it once.
                        btnDelete.hideView()
                        updateButtonsFromStatic()
                        Log.d(TAG, "isLongClickPressed: btnDelete hide 7")
                        deletedPaths.add(file.absolutePath)
                        // Scanning the now-missing path lets MediaStore update its entry for it.
                        // The completion callback does nothing.
                        MediaScannerConnection.scanFile(
                            mContext,
                            arrayOf(deleteFileList[i].imgPath),
                            null
                        ) { _: String?, _: Uri? -> }
                    }
                }
            }
        }
        Log.d(TAG, "deleteData: uris ${deleteUriList.size}")
        // On API 30 and above, any collected URIs go to a system delete request and no reload
        // starts here in that case. Otherwise the visible panel is reloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // URIs are collected only for photos that File.delete could not remove.
            if (deleteUriList.isNotEmpty())
            {
                requestMediaDelete(deleteUriList)
            }
            else if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                loadDraftsAsync()
            }else {
                showPhotos()
            }
        } else {
            // Below API 30 there is no system request, so the visible panel is reloaded directly.
            // The drafts path also resets the buttons.
            if (requireView().findViewById<ConstraintLayout>(R.id.mCLDraft).visibility == View.VISIBLE) {
                loadDraftsAsync()
                updateButtonsFromStatic()
                btnDelete.hideView()
            }else if (requireView().findViewById<ConstraintLayout>(R.id.mCLPhotos).visibility == View.VISIBLE){
                showPhotos()
            }
        }

    }

    /**
     * Asks the system to confirm deletion of the given MediaStore items. The result comes back to
     * the fragment with deleteRequestCode.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun requestMediaDelete(uris: List<Uri>) {
        Log.d(TAG, "deleteImages: $uris in deleteImagesD")
        // Only the URIs this app cannot write to need the user's confirmation
        val pendingIntent = MediaStore.createDeleteRequest(mContext.contentResolver, uris.filter {
            // Only URIs without FLAG_GRANT_WRITE_URI_PERMISSION access pass the filter and go into
            // the request.
            mContext.checkUriPermission(
                it,
                Binder.getCallingPid(),
                Binder.getCallingUid(),
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        })

        // The fragment's startIntentSenderForResult routes the outcome to this fragment's result
        // callback under deleteRequestCode.
        startIntentSenderForResult(pendingIntent.intentSender, deleteRequestCode, null, 0, 0, 0, null)
    }

    /**
     * Opens a chooser that shares plain text with a store link built from this app's package name.
     * Any exception, such as from requireActivity, is dropped.
     */
    private fun shareApp() {
        // The dismiss flag is set to true before the chooser opens.
        AdController.setIsDismissScreen(true)
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
            val shareMessage = "\nGo with TextArt and make beautiful text image.\n\nhttps://play.google.com/store/apps/details?id=" +
                    requireActivity().packageName + "\n\n"
            // The message is placed in EXTRA_TEXT, with "Text Art" as the subject.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    requireActivity().resources.getString(R.string.choose_one)
                )
            )
        } catch (ignore: Exception) {
        }
    }
}

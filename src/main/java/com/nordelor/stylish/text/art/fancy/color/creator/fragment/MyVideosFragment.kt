/*
 * Scans the public Movies/TextArt folder for .mp4 files that contain a video track and shows them
 * newest first in a three-column grid. onCreateView binds the views and runs loadVideos on a
 * background thread, then posts updateViews to the main thread. updateViews either shows the
 * not-found layout or calls setupRecycler. The video list, adapter and not-found layout live in
 * the companion object, so all instances share them and other classes can read them through
 * getVideoList and getAdapter. onResume sends the user back to NewHomeMainActivity when
 * permissions are missing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.NewHomeMainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.PhotoAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.interfaces.OnLongClickPressedMyCreation
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hasVideoTrack
import model.VideoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Executors

class MyVideosFragment : Fragment() {
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var relativePosition = 0
    private var videoCount = 0
    private var selectedPosition = 0
    /**
     * Android 13 and later check only READ_MEDIA_IMAGES, while older versions need both read and
     * write storage, so onResume checks one or two entries.
     */
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val per = arrayOf(permission.READ_MEDIA_IMAGES)
        per
    } else {
        val per = arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
        per
    }

    companion object {
        private val videoList = ArrayList<VideoItem>()
        private var adapter: PhotoAdapter? = null
        private var imagesNotFoundLayout: ConstraintLayout? = null

        fun getVideoList(): ArrayList<VideoItem> {
            return videoList
        }

        fun getAdapter(): PhotoAdapter? {
            return adapter
        }
    }

    /**
     * View types 1 and 3 fill a whole row of three cells, while type 2 and any other type take one
     * cell. getAdapter() must already be non-null, which setupRecycler ensures by storing the
     * adapter before attaching this lookup.
     */
    class gridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(i: Int): Int {
            return when (getAdapter()!!.getItemViewType(i)) {
                1 -> 3
                2 -> 1
                3 -> 3
                else -> 1
            }
        }
    }

    private fun isMp4File(file: File): Boolean {
        return file.path.endsWith(".mp4")
    }

    private fun loadVideosAsync(fragment: MyVideosFragment, handler: Handler) {
        fragment.loadVideos()
        handler.post {
            updateViews(fragment)
        }
    }

    /**
     * An empty list hides the spinner and grid and shows the not-found layout. A non-empty list
     * sets up the grid only while the fragment is still attached, because setupRecycler calls
     * requireActivity.
     */
    private fun updateViews(fragment: MyVideosFragment) {
        adapter?.notifyDataSetChanged()
        if (videoList.size == 0) {
            fragment.progressBar!!.visibility = View.GONE
            fragment.recyclerView!!.visibility = View.GONE
            imagesNotFoundLayout!!.visibility = View.VISIBLE
        } else {
            if (fragment.activity != null) {
                fragment.setupRecycler()
                fragment.progressBar!!.visibility = View.GONE
                fragment.recyclerView!!.visibility = View.VISIBLE
                imagesNotFoundLayout!!.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any exception from attaching the network monitor is caught and ignored, so attaching
        // continues.
        try {
            TextArtApplication.NetworkMonitor.attach(context)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_my_videos, container, false)
        // The host activity must implement OnLongClickPressedMyCreation, or this cast throws
        // ClassCastException.
        val onLongClickPressedMyCreation = context as OnLongClickPressedMyCreation
        bindViews(view)

        // A new single-thread executor is created on every view creation. The handler targets the
        // main looper so that updateViews can touch views.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        val fragment = this
        executor.execute {
            loadVideosAsync(fragment, handler)
        }

        return view
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This uses the same 33 threshold as the permissions array, so index 1 is read only on
        // older versions, where it exists. If any checked permission is missing, the home activity
        // starts and the current activity finishes.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(context, NewHomeMainActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), permissions[1]) != PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(context, NewHomeMainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    fun loadVideos() {
        videoCount = 0
        selectedPosition = 0
        relativePosition = 0
        // The shared list is cleared before scanning, so an empty or failed scan leaves it empty.
        videoList.clear()
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES + "/TextArt").toString())
        // Any exception during the scan is swallowed, and the list keeps whatever was added before
        // it.
        try {
            if (file.isDirectory) {
                val allFiles = file.listFiles { pathname ->
                    isMp4File(pathname)
                }
                val files = ArrayList<File>()
                // hasVideoTrack uses requireContext, which throws when the fragment is detached,
                // so files are checked only while it is attached.
                if (activity != null) {
                    for (videoFile in allFiles) {
                        if (hasVideoTrack(requireContext(), videoFile.absolutePath)) {
                            files.add(videoFile)
                        }
                    }
                    if (files.isNotEmpty()) {
                        // This swap sort orders files by descending modification time. For times
                        // 5, 9, 7, the first pass gives 9, 5, 7 and the second gives 9, 7, 5.
                        for (i in files.indices) {
                            for (j in i + 1 until files.size) {
                                if (files[i].lastModified() < files[j].lastModified()) {
                                    val temp = files[i]
                                    files[i] = files[j]
                                    files[j] = temp
                                }
                            }
                        }
                        Date(files[0].lastModified())
                        // Dates are formatted as a two-digit day, a short month name and a
                        // four-digit year in the default locale.
                        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
                        // videoCount is raised once before the loop, so every item gets section 1.
                        videoCount++
                        for (i in files.indices) {
                            Date(files[i].lastModified())
                            val date = Date(files[i].lastModified())
                            Log.d("8792343212123", "getPhotos: " + simpleDateFormat.format(date) + "  " + files[i].absolutePath)
                            videoList.add(i, VideoItem(files[i].absolutePath, simpleDateFormat.format(date), videoCount, false, false, null, false, false))
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun bindViews(view: View) {
        recyclerView = view.findViewById(ViewIds.recyclerMyVideos)
        imagesNotFoundLayout = view.findViewById(ViewIds.constraintImagesNotFound)
        progressBar = view.findViewById(ViewIds.progressBar1)
    }

    fun setupRecycler() {
        val requireActivity = requireActivity()
        val listener = object : PhotoAdapter.OnPhotoClickListener {
            override fun onLongPressed() {
                throw NullPointerException()
            }

            override fun onItemClick(i: Int) {
                val path = videoList[i].path!!
                // Because every section is 1, relativePosition equals i. Clicking item 4 gives 4 -
                // 1 + 1 = 4.
                selectedPosition = videoList[i].section
                relativePosition = i - selectedPosition + 1
                Log.d("TAG", "onClick: $path")
                if (path != "") {
                    // The track is checked again at click time because the file may have changed
                    // since the scan. A file without a video track shows a toast instead of
                    // opening.
                    if (hasVideoTrack(requireContext(), path)) {
                        val context = context
                        if (context != null) {
                            val myVideosFragment = this@MyVideosFragment
                            // The path goes under "image", with "type" set to "view" and "from"
                            // set to "video".
                            val intent = Intent(context, FullMyPhotoActivity::class.java)
                            intent.putExtra("type", "view")
                            intent.putExtra("image", path)
                            intent.putExtra("from", "video")
                            myVideosFragment.startActivity(intent)
                        }
                    } else {
                        showFragmentToast("Video file is corrupted.")
                    }
                }
            }
        }
        val photoAdapter = PhotoAdapter(requireActivity, videoList, listener)
        adapter = photoAdapter
        val activity = activity
        val gridLayoutManager = GridLayoutManager(activity, 3)
        gridLayoutManager.setSpanSizeLookup(gridSpanSizeLookup())
        recyclerView!!.layoutManager = gridLayoutManager
        recyclerView!!.adapter = photoAdapter
    }
}

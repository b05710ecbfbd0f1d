/*
 * Each page is a FrameLayout built in code that holds both an ImageView and a VideoView. Binding
 * picks one by the path's suffix and hides the other, so a recycled page can switch between the
 * two kinds. Images load through Glide with the constructor's context. Videos start once prepared.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pages of the full-screen viewer: an image, or a looping video for .mp4 files. Each bound video
 * is handed to onVideo so the screen can pause it.
 */
class PhotoPagerAdapter(
    private val paths: ArrayList<String?>?,
    private val context: Context,
    private val onVideo: (VideoView?) -> Unit
) : RecyclerView.Adapter<PhotoPagerAdapter.PageHolder>() {

    class PageHolder(val page: FrameLayout) : RecyclerView.ViewHolder(page) {
        val image = ImageView(page.context)
        val video = VideoView(page.context)

        init {
            val match = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            page.addView(image, match)
            // Takes a copy of the params, so the two children don't share one LayoutParams object.
            page.addView(video, FrameLayout.LayoutParams(match))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    /**
     * A null list gives zero pages, so onBindViewHolder, which asserts the list is non-null, is
     * never reached for it.
     */
    override fun getItemCount() = paths?.size ?: 0

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val path = paths!![position]
        // The suffix check is case-sensitive: "clip.mp4" plays, while "clip.MP4" and a null path
        // go to the image branch.
        if (path != null && path.endsWith(".mp4")) {
            holder.image.visibility = android.view.View.GONE
            holder.video.visibility = android.view.View.VISIBLE
            holder.video.setVideoPath(path)
            // Looping is set on the MediaPlayer once it is prepared, and start waits until then.
            holder.video.setOnPreparedListener { it.isLooping = true; holder.video.start() }
            // Runs on every bind of a video page, so the screen ends up holding the most recently
            // bound VideoView.
            onVideo(holder.video)
        } else {
            holder.video.visibility = android.view.View.GONE
            holder.image.visibility = android.view.View.VISIBLE
            Glide.with(context).load(path).into(holder.image)
        }
    }
}

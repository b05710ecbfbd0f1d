/*
 * Builds its grid in code every time the view is created. It lists the image files in the public
 * Pictures/TextArt folder, sorts them by last-modified time and wraps each one in a
 * MyCreationItem. A MyPhotoAdapter shows the list, and a tap opens FullMyPhotoActivity with the
 * tapped file's absolute path.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MyPhotoAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import model.MyCreationItem

/** The saved images in Pictures/TextArt, newest first; a tap opens the viewer. */
class MyImagesFragment : Fragment() {
    companion object {
        /**
         * Shared across instances and replaced by every onCreateView, so it points at the adapter
         * of the latest grid.
         */
        var photoAdapter: MyPhotoAdapter? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/TextArt")
        // listFiles returns null when the folder is missing or unreadable, and orEmpty turns that
        // into an empty grid. The suffix test is case-sensitive.
        val images = dir.listFiles { f -> f.name.endsWith(".jpg") || f.name.endsWith(".jpeg") || f.name.endsWith(".png") }
            ?.sortedByDescending { it.lastModified() }
            ?.map { MyCreationItem(it.absolutePath, null, 1, false, false, null, false, true) }
            .orEmpty()
        // The adapter gets a copy of images while clicks index the original, so both must keep the
        // same order.
        val adapter = MyPhotoAdapter(requireActivity(), ArrayList(images), object : MyPhotoAdapter.OnItemClickListener {
            override fun onClick(i: Int) {
                startActivity(
                    Intent(requireActivity(), FullMyPhotoActivity::class.java)
                        .putExtra("type", "photo").putExtra("image", images[i].imgPath)
                )
            }

            // Long presses do nothing in this grid.
            override fun onLongClick() {}
        })
        photoAdapter = adapter
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
    }
}

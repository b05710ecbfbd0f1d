/*
 * Shows the items from CustomBackGroundActivity.getItems() in a three-column vertical grid and,
 * when one is tapped, opens ThreeDItemActivity with that item's id and image as extras.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeDBackgroundBinding
import com.nordelor.stylish.text.art.fancy.color.creator.activity.CustomBackGroundActivity
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem

class ThreeDBgActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call after super.onCreate, so
     * the layout exists before the recycler is configured.
     */
    val binding : ThreeDBackgroundBinding by lazy {
        ThreeDBackgroundBinding.inflate(layoutInflater)
    }
    lateinit var natureAdapter: ThreeDBgAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.bg3DRecycler.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        // Each tap builds a new explicit Intent; the position argument goes unused and only the
        // item's fields are passed on.
        natureAdapter = ThreeDBgAdapter(this, CustomBackGroundActivity.getItems(),object : ThreeDBgAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: CategoryItem) {
                val intent = Intent(this@ThreeDBgActivity, ThreeDItemActivity::class.java)
                // Extras are read back by exact key string, so these keys and the receiver's
                // lookups must change together.
                intent.putExtra("ITEM_ID",item.id)
                intent.putExtra("ITEM_IMAGE",item.image)
                startActivity(intent)
            }

        })
        binding.bg3DRecycler.adapter=natureAdapter
    }
}

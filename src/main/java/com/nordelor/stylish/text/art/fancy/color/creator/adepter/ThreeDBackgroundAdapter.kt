/*
 * Shows background thumbnails loaded by Glide and marks the selected one with a tick; there are no
 * lock badges. The selection is the companion selectedPosition, which every instance of this class
 * shares. It changes only when an entry whose mListVal value is "0" is tapped, though every tap
 * still reaches the action callback. This adapter never notifies itself, so the tick moves only
 * after the caller triggers a rebind.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.ThreeDBackgroundItemBinding

class ThreeDBackgroundAdapter(private val mContext: Context, private val mList:ArrayList<Any> ,private  var mListVal:ArrayList<String> , private val action: (Int) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object{
            /**
             * -1 leaves every tick hidden.
             */
            var selectedPosition=-1
        }
    inner class ViewHolder(val binding: ThreeDBackgroundItemBinding): RecyclerView.ViewHolder(binding.root)
    private fun bindItem(holder: ViewHolder, position: Int){
        val binding=holder.binding
        val item = mList[position]

        if(selectedPosition==position){
            binding.imgClick.visibility=View.VISIBLE
        }else{
            binding.imgClick.visibility=View.GONE
        }
        /**
         * Requests a 50-pixel square image for each thumbnail.
         */
        Glide.with(mContext)
            .load(item)
            .override(50).into(binding.imgBackground)
        binding.imgBackground.setOnClickListener {
            onItemClick(position,it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ThreeDBackgroundItemBinding.inflate(inflater, parent, false)
        return  ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return  mList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        bindItem(holder as ViewHolder,position)



    }
    private fun onItemClick(position: Int, view: View) {
        // mListVal is read only here, so it needs an entry for every position that can be tapped.
        if(mListVal[position]=="0") {
            selectedPosition = position
        }
        action.invoke(position)

    }
}

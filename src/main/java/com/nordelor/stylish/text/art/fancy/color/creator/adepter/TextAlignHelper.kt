/*
 * Shows background thumbnails, each with an optional lock badge and a tick on the selected one.
 * mList holds what Glide loads, and mListVal holds each entry's lock state at the same index, so
 * both lists need the same length. The selection lives in the companion selectedPosition, which
 * all instances of this class share. A tap on an unlocked entry updates it, and every tap goes to
 * the action callback. No notify call is made, so the tick moves only when rows are rebound.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.BackgroundItemBinding

class TextAlignHelper(private val mContext: Context, private val mList:ArrayList<Any> ,private  var mListVal:ArrayList<String> , private val action: (Int) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object{
            /**
             * -1 means no row shows the tick.
             */
            var selectedPosition=-1
        }
    inner class ViewHolder(val binding: BackgroundItemBinding): RecyclerView.ViewHolder(binding.root)
    private fun bindItem(holder: ViewHolder, position: Int){
        val binding=holder.binding
        val item = mList[position]
        // "1" shows the pattern lock, "2" the premium lock, anything else is unlocked
        if(mListVal[position]=="1"){
            binding.imgLockPremium.visibility=View.GONE
            binding.imgLockPattern.visibility=View.VISIBLE
        }else if(mListVal[position]=="2"){
            binding.imgLockPremium.visibility=View.VISIBLE
            binding.imgLockPattern.visibility=View.GONE
        }else{
            binding.imgLockPattern.visibility=View.GONE
            binding.imgLockPremium.visibility=View.GONE
        }
        if(selectedPosition==position){
            binding.imgClick.visibility=View.VISIBLE
        }else{
            binding.imgClick.visibility=View.GONE
        }
        /**
         * override(50) asks Glide for a 50-by-50 pixel image.
         */
        Glide.with(mContext)
            .load(item)
            .override(50).into(binding.imgBackground)
        /**
         * The click keeps the position from this bind.
         */
        binding.imgBackground.setOnClickListener {
            onItemClick(position,it)
        }
    }
    override fun getItemCount(): Int {
        return  mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BackgroundItemBinding.inflate(inflater, parent, false)
        return  ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        bindItem(holder as ViewHolder,position)



    }
    private fun onItemClick(position: Int, view: View) {
        // Locked entries ("1" or "2") leave the selection alone but still reach action, so the
        // caller decides how to handle them.
        if(mListVal[position]=="0") {
            selectedPosition = position
        }
        action.invoke(position)

    }
}

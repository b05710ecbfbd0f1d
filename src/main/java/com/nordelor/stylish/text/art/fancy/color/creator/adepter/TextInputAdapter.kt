/*
 * Shows one editable text field per ItemEntry and writes each edit straight back into that entry's
 * text, so the list follows what the user types.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextFieldBinding
import model.ItemEntry

class TextInputAdapter(var activity: Activity, var list:ArrayList<ItemEntry>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class TextViewHolder(bind: TextFieldBinding) : RecyclerView.ViewHolder(bind.root) {
       val binding = bind
       var watcher: TextWatcher? = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TextViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val layoutInflater = TextFieldBinding.inflate(LayoutInflater.from(activity))
        return TextViewHolder(layoutInflater)
    }

    override fun getItemCount() = list.size
    /**
     * Returns the adapter's own list, not a copy, so it carries the edits written by the watchers.
     */
    val itemsSnapshot: ArrayList<ItemEntry> get() = list

    @SuppressLint("ClickableViewAccessibility")
    private fun bindItem(holder: TextViewHolder, position: Int) {
        // The old watcher must be removed first. Otherwise setText would fire it and overwrite the
        // entry this holder showed before with the new row's text.
        holder.watcher?.let { holder.binding.ed.removeTextChangedListener(it) }
        holder.binding.ed.setText(list[position].text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Writes to the position captured at bind time. This stays correct because each
                // rebind replaces the watcher.
                list[position].text = editable.toString()
            }

        }
        holder.watcher = watcher
        holder.binding.ed.addTextChangedListener(watcher)
    }
}

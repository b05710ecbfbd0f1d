/*
 * Shows a selectable list of languages, each row with a name, a centerfont subtitle and an icon.
 * The chosen row is drawn with a blue card and white text. Tapping a row clears isSelected on
 * every model, stores the model's code under "LCODE" through AdManager, marks the tapped model,
 * passes its centerfont to onNext and rebinds all rows.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.model.LanguageModel
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import app.binding.LanguageItemBinding

class LanguageAdapter(
    var activity: Activity,
    var list: ArrayList<LanguageModel>,
    var onNext: (String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(var binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            tvid.text = model.language
            cardid.setCardBackgroundColor(
                if (model.isSelected) Color.parseColor("#50b1ed") else Color.parseColor("#FFFFFF")
            )
            tvid.setTextColor(
                if (model.isSelected) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#000000"
                )
            )
            subtvid.setTextColor(
                if (model.isSelected) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#000000"
                )
            )
            subtvid.text = model.centerfont
           // On API 28 and below the icon goes through loadImage. On newer versions it is set
           // directly as a drawable resource.
           if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                iconLanguage.loadImage(model.icon)
           }else{
                iconLanguage.setImageResource(model.icon)
            }
            root.setOnClickAction {
                // Clearing every flag first leaves exactly one model selected after the refresh.
                list.forEach { it.isSelected = false }
                // The stored value is the language code, while onNext receives the centerfont text
                // instead.
                AdManager(activity).saveString("LCODE", model.code)
                model.isSelected = true
                onNext(model.centerfont)
                notifyDataSetChanged()
            }
            // Repeats the same selection steps as the handler above on the same root view.
            root.setOnClickListener {
                list.forEach { it.isSelected = false }
                AdManager(activity).saveString("LCODE", model.code)
                model.isSelected = true
                onNext(model.centerfont)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
